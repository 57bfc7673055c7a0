/*
 * Shows one user's posts as a paged, pull-to-refresh list and keeps each post's follow state in
 * step with follow actions. The user id comes from the fragment arguments and is sent with a page
 * number and size "20" to the presenter. The presenter's success and error callbacks fill or clear
 * the adapter and close the refresh or load-more animation. A follow tap goes to the presenter,
 * whose reply is posted as a GzEvent on EventBus; this fragment also receives that event and
 * updates each post by that user.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.GzEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.PersonalHomePagePostResponse;
import com.milarix.lionrenovation.contract.PersonalHomePagePostView;
import com.milarix.lionrenovation.presenter.PersonalHomePagePostPresenter;
import com.milarix.lionrenovation.ui.activity.FindPostDetailActivity;
import com.milarix.lionrenovation.ui.adapter.PersonalHomePagePostAdapter;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页-帖子
 */
public class PersonalHomePagePostFragment extends BaseFragment<PersonalHomePagePostPresenter> implements OnRefreshLoadMoreListener, PersonalHomePagePostView {

    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;//RecyclerView
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;//刷新加载

    /**
     * Page number sent to the presenter. It starts at 1, is reset to 1 on refresh and is raised by
     * one when a load-more page arrives. The page size is always "20".
     */
    private int index = 1;

    /**
     * Its getData() list holds the loaded posts; the click handlers and setGZById index it
     * directly by adapter position.
     */
    private PersonalHomePagePostAdapter personalHomePagePostAdapter;

    /**
     * Empty-state view set when a refresh returns no posts or fails; tapping it starts a refresh
     * through the refresh layout.
     */
    private View notDataView;
    private View errorView;

    /**
     * Set from the "uid" argument in initViews (empty string when absent) and sent with every page
     * request.
     */
    private String uid = "";//用户id
    private String search_value = "";

    /**
     * @return PersonalHomePagePostFragment
     */
    public static PersonalHomePagePostFragment newInstance(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        PersonalHomePagePostFragment fragment = new PersonalHomePagePostFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        if (baseEvent instanceof GzEvent) {//关注事件
            GzEvent gzEvent = (GzEvent) baseEvent;
            if (gzEvent.getType().equals("0")) {//没关注，也就是点关注
                setGZById(gzEvent.getId(), 1);
            } else if (gzEvent.getType().equals("1")) {//关注了，也就是点取消关注
                setGZById(gzEvent.getId(), 0);
            }
        }
    }

    @Override
    protected PersonalHomePagePostPresenter createPresenter() {
        return new PersonalHomePagePostPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_find_recommend;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        // Read before the first request below, so page 1 goes out with this user's id.
        uid = getArguments().getString("uid", "");
        // Paired with the unregister in onDestroy; from here on onMoonEvent receives every posted
        // GzEvent, including this fragment's own.
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_recommend.setLayoutManager(manager);
        personalHomePagePostAdapter = new PersonalHomePagePostAdapter(mContext, R.layout.item_find_recommend);
        rv_recommend.setAdapter(personalHomePagePostAdapter);
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_recommend.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_recommend.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        personalHomePagePostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets both the post id and its author's id.
                bundle.putString("id", personalHomePagePostAdapter.getData().get(position).getId());
                bundle.putString("uid", personalHomePagePostAdapter.getData().get(position).getUser_id());
                openActivity(FindPostDetailActivity.class,bundle);
            }
        });
        personalHomePagePostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.but_gz:
                        // is_follow 0 sends "1" and 1 sends "0"; any other value sends nothing.
                        // Rows are not changed here, only when onDoGzSuccess posts the event.
                        if (personalHomePagePostAdapter.getData().get(position).getIs_follow() == 0) {
                            mPresenter.doGz(personalHomePagePostAdapter.getData().get(position).getUser_id(), "1");
                        } else if (personalHomePagePostAdapter.getData().get(position).getIs_follow() == 1) {
                            mPresenter.doGz(personalHomePagePostAdapter.getData().get(position).getUser_id(), "0");
                        }
                        break;
                }
            }
        });
        // The skeleton shown next stays until onRefreshDataSuccess, onRefreshDataError or
        // showError hides it.
        mPresenter.getRefreshData("" + index, "20", uid);

        onShowListSkeleton(rv_recommend, personalHomePagePostAdapter, R.layout.sk_item_find_recommend);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is raised once the page arrives, so the first load-more asks for page 2.
        mPresenter.getLoadMoreData((index + 1) + "", "20", uid);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        index = 1;
        mPresenter.getRefreshData(index + "", "20", uid);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<PersonalHomePagePostResponse>> data) {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // An empty page clears the old rows before the empty view is set, so no stale posts
        // remain.
        if (ListUtil.isEmptyList(data.getData())) {
            personalHomePagePostAdapter.replaceData(new ArrayList());
            personalHomePagePostAdapter.setEmptyView(notDataView);
        } else {
            personalHomePagePostAdapter.replaceData(data.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<PersonalHomePagePostResponse>> data) {
        activityIsHave();
        // Raised on every successful load-more, even one with no posts. Example: after a refresh
        // index is 1, load-more asks for "2", this sets index to 2, and the next asks for "3". A
        // failed load-more leaves index alone, so a retry asks for the same page.
        index = index + 1;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(data.getData())) {
            personalHomePagePostAdapter.addData(data.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh is shown like an empty one.
        personalHomePagePostAdapter.replaceData(new ArrayList());
        personalHomePagePostAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void onDoGzSuccess(BaseModel<String> responseBody, String uid) {
        // The reply becomes a GzEvent for the same user id, received by every registered
        // subscriber in onMoonEvent. A reply other than "0" or "1" posts nothing.
        if (responseBody.getData().equals("0")) {
            EventBus.getDefault().post(new GzEvent(uid, "0"));
        } else if (responseBody.getData().equals("1")) {
            EventBus.getDefault().post(new GzEvent(uid, "1"));
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        // The refresh layout is null once the binding's unbind has cleared it; both animations are
        // closed because the error may belong to either request.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        onHideSkeleton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setGZById(String uid, int isGZ) {
        // Scans all loaded posts because one user can own several; each match gets the new flag
        // and is redrawn on its own.
        for (int i = 0; i < personalHomePagePostAdapter.getData().size(); i++) {
            if (personalHomePagePostAdapter.getData().get(i).getUser_id().equals(uid)) {
                personalHomePagePostAdapter.getData().get(i).setIs_follow(isGZ);
                personalHomePagePostAdapter.notifyItemChanged(i);
            }
        }
    }
}
