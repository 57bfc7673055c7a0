/*
 * Lists one user's follow entries vertically and loads them page by page through
 * FollowListPresenter, for the user id given to newInstance. initViews ends by requesting page 1
 * and showing a skeleton, which refresh success or showError hides. Each refresh success posts a
 * FollowFanEvent carrying the two counts from the response. Tapping a row's but_gz button calls
 * doGz, and on success the matching rows are removed and a FollowFanEvent with zero counts is
 * posted. This class posts to the EventBus but does not register on it.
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
import com.milarix.lionrenovation.Event.FollowFanEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MyFollowResponse;
import com.milarix.lionrenovation.contract.FollowListView;
import com.milarix.lionrenovation.presenter.FollowListPresenter;
import com.milarix.lionrenovation.ui.adapter.FollowListAdapter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FollowListFragment extends BaseFragment<FollowListPresenter> implements OnRefreshLoadMoreListener, FollowListView {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private FollowListAdapter followListAdapter;
    private View notDataView;//展位图
    private View errorView;
    /**
     * Last page loaded. A refresh resets it to 1 and each successful load-more raises it by one,
     * even when that page is empty.
     */
    private int index = 1;
    /**
     * Read from the arguments in initViews, with an empty default if the key is absent. It is sent
     * with every page request.
     */
    private String user_id = "";

    /**
     * Stores the id under "user_id" in the arguments Bundle, the key initViews reads it back from,
     * so the id survives the fragment being recreated.
     */
    public static FollowListFragment newInstance(String user_id) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_follow_fans;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected FollowListPresenter createPresenter() {
        return new FollowListPresenter(this);
    }

    @Override
    protected void initViews() {
        // getArguments() is only set when the fragment is created through newInstance, which this
        // line depends on.
        user_id = getArguments().getString("user_id", "");
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        followListAdapter = new FollowListAdapter(mContext, R.layout.item_follow_fans);
        rv_list.setAdapter(followListAdapter);
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_list.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_list.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        followListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the but_gz child are handled. They pass the row's follower_id and
                // "0" to doGz, and the result comes back in onDoGzSuccess.
                if (view.getId() == R.id.but_gz) {
                    mPresenter.doGz(followListAdapter.getData().get(position).getFollower_id(), "0");
                }

            }
        });
        // The first page is requested here, not in a lazy callback. The skeleton stands in for the
        // rows until onRefreshDataSuccess or showError hides it.
        mPresenter.getRefreshData("" + index, "20", user_id);
        onShowListSkeleton(rv_list, followListAdapter, R.layout.sk_item_follow_fans);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getLoadMoreData("" + (index + 1), "20", user_id);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        index = 1;
        mPresenter.getRefreshData("" + index, "20", user_id);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<MyFollowResponse> baseResponse) {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // The counts are posted before the empty-list check, so listeners get them even when there
        // are no rows. This event carries type "0", unlike the "1" that onDoGzSuccess posts.
        EventBus.getDefault().post(new FollowFanEvent(baseResponse.getData().getFollows_count(),baseResponse.getData().getTo_follows_count(),"0"));
        if (ListUtil.isEmptyList(baseResponse.getData().getList())) {
            followListAdapter.replaceData(new ArrayList<MyFollowResponse.ListBean>());
            followListAdapter.setEmptyView(notDataView);
            return;
        }
        followListAdapter.replaceData(baseResponse.getData().getList());
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<MyFollowResponse> baseResponse) {
        activityIsHave();
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(baseResponse.getData().getList())) {
            followListAdapter.addData(baseResponse.getData().getList());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        followListAdapter.replaceData(new ArrayList<MyFollowResponse.ListBean>());
        followListAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    /**
     * to_user_id is compared with each row's follower_id in setGZById. The event that follows
     * carries zero counts and type "1".
     */
    @Override
    public void onDoGzSuccess(BaseModel<String> baseResponse, String to_user_id) {
        setGZById(to_user_id);
        EventBus.getDefault().post(new FollowFanEvent(0,0,"1"));
    }

    /**
     * Also hides the skeleton, since it is shown in initViews and this may be the reply to that
     * first request.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        if (smartrefreshlayout!=null){
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        onHideSkeleton();
    }

    //取消关注成功移除该用户
    private void setGZById(String id) {
        // Compares each row's follower_id with the id passed in, and removes the matching rows from
        // the adapter.
        for (int i = 0; i < followListAdapter.getData().size(); i++) {
            if (followListAdapter.getData().get(i).getFollower_id().equals(id)) {
                followListAdapter.remove(i);
            }
        }
    }
}
