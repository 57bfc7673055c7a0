/*
 * Shows the paged list of recommended posts on the find screen. Posts load through the presenter
 * twenty per page and are refreshed or extended by the pull-to-refresh layout. The presenter
 * answers through the view callbacks, which replace or append adapter rows and close the refresh
 * or load-more animation. index holds the last page loaded and search_value the current filter,
 * and every later request reuses both. Like and follow taps go to the presenter. Follow results
 * come back as a GzEvent on EventBus, which is registered in initViews and unregistered in
 * onDestroy, so the event handler updates the rows rather than the callback itself.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.FindSearchEvent;
import com.milarix.lionrenovation.Event.GzEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FindRecommendResponse;
import com.milarix.lionrenovation.contract.FindRecommendView;
import com.milarix.lionrenovation.presenter.FindRecommendPresenter;
import com.milarix.lionrenovation.ui.activity.FindPostDetailActivity;
import com.milarix.lionrenovation.ui.activity.LoginActivity;
import com.milarix.lionrenovation.ui.activity.PersonalHomePageActivity;
import com.milarix.lionrenovation.ui.adapter.FindRecommendAdapter;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc : 发现-发现推荐
 */
public class FindRecommendFragment extends BaseFragment<FindRecommendPresenter> implements OnRefreshLoadMoreListener, FindRecommendView {

    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private FindRecommendAdapter findRecommendAdapter;
    private View notDataView, errorView;
    /**
     * Last page that loaded. It starts at 1, is reset to 1 by refresh and search, and advances
     * only when a load-more succeeds.
     */
    private int index = 1;

    /**
     * Search text sent with every refresh and load-more request; it stays in force until the next
     * FindSearchEvent replaces it.
     */
    private String search_value = "";

    public static FindRecommendFragment newInstance() {
        return new FindRecommendFragment();
    }

    /**
     * Receives bus events on the main thread. A follow event's type is the presenter's result
     * string: "0" sets the user's follow state to 1, "1" sets it to 0, and any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (event instanceof GzEvent) { //关注事件
            GzEvent gzEvent = (GzEvent) event;
            if (gzEvent.getType().equals("0")) {
                setGZById(gzEvent.getId(), 1);
            } else if (gzEvent.getType().equals("1")) {
                setGZById(gzEvent.getId(), 0);
            }
        } else if (event instanceof FindSearchEvent) {
            // A new search restarts from page 1 and shows the skeleton placeholder until a refresh
            // callback or showError hides it.
            search_value = ((FindSearchEvent) event).getMsg();
            index = 1;
            mPresenter.getRefreshData(index + "", "20", "", search_value);
            onShowListSkeleton(rv_recommend, findRecommendAdapter, R.layout.sk_item_find_recommend);
        }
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
    protected FindRecommendPresenter createPresenter() {
        return new FindRecommendPresenter(this);
    }

    @Override
    protected void initViews() {
        // This registration must be matched by the unregister in onDestroy, or the bus keeps
        // delivering to, and referencing, this fragment.
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager recommendManager = new LinearLayoutManager(mContext);
        recommendManager.setOrientation(RecyclerView.VERTICAL);
        rv_recommend.setLayoutManager(recommendManager);
        findRecommendAdapter = new FindRecommendAdapter(mContext, R.layout.item_find_recommend);
        rv_recommend.setAdapter(findRecommendAdapter);

        // The adapter shows this view when a refresh returns no rows or fails. Tapping it starts
        // autoRefresh, which lands in onRefresh.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_recommend.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_recommend.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });

        findRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //条目点击
                Bundle bundle = new Bundle();
                // Opening a post passes both the post id and its author's user id to the detail
                // screen.
                bundle.putString("id", findRecommendAdapter.getData().get(position).getId());
                bundle.putString("uid", findRecommendAdapter.getData().get(position).getUser_id());
                openActivity(FindPostDetailActivity.class, bundle);
            }
        });
        findRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.civ_head:
                        //头像点击
                        if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", findRecommendAdapter.getData().get(position).getUser_id());
                            openActivity(PersonalHomePageActivity.class, bundle);
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case R.id.tv_zan_num:
                        //点赞点击
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                                // Sends "0" to unlike a liked post and "1" to like it. The row
                                // itself changes only when onDoZanSuccess arrives.
                                if (findRecommendAdapter.getData().get(position).isIs_like()) { //如果为已点赞 则取消
                                    mPresenter.doZan(findRecommendAdapter.getData().get(position).getId(), "0");
                                } else { //如果为未点赞 则点赞
                                    mPresenter.doZan(findRecommendAdapter.getData().get(position).getId(), "1");
                                }
                            } else {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                        break;
                    case R.id.but_gz:
                        //关注点击
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            if (!TextUtils.isEmpty(PreferenceHelper.getString("uid", ""))) {
                                // Follow state is an int: 0 sends follow ("1"), 1 sends unfollow
                                // ("0"), and any other value sends nothing.
                                if (findRecommendAdapter.getData().get(position).isIs_follow() == 0) { //未关注 则关注
                                    mPresenter.doGz(findRecommendAdapter.getData().get(position).getUser_id(), "1");

                                } else if (findRecommendAdapter.getData().get(position).isIs_follow() == 1) { //已关注 则取消关注
                                    mPresenter.doGz(findRecommendAdapter.getData().get(position).getUser_id(), "0");
                                }
                            } else {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first visible load uses page 1 and the current search text, with the skeleton
        // covering the list until the result arrives.
        mPresenter.getRefreshData(index + "", "20", "", search_value);
        onShowListSkeleton(rv_recommend, findRecommendAdapter, R.layout.sk_item_find_recommend);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page without touching index, because onLoadMoreDataSuccess advances
        // it; a failed load-more leaves the page number as it was. For example, with index 2 this
        // asks for page 3.
        mPresenter.getLoadMoreData((index + 1) + "", "20", "", search_value);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        index = 1;
        mPresenter.getRefreshData(index + "", "20", "", search_value);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<FindRecommendResponse>> model) {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // An empty result clears the old rows and shows the empty view; otherwise the new page
        // replaces all existing data.
        if (ListUtil.isEmptyList(model.getData())) {
            findRecommendAdapter.replaceData(new ArrayList<>());
            findRecommendAdapter.setEmptyView(notDataView);
        } else {
            findRecommendAdapter.replaceData(model.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<FindRecommendResponse>> model) {
        activityIsHave();
        // Advancing only here, after success, keeps index equal to the last page that actually
        // loaded.
        index = index + 1;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(model.getData())) {
            findRecommendAdapter.addData(model.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh drops stale rows and falls back to the same empty view, whose tap
        // retries.
        findRecommendAdapter.replaceData(new ArrayList<>());
        findRecommendAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void onDoGzSuccess(BaseModel<String> model, String uid) {
        // Rows are not edited here. The result is posted as a GzEvent, and every registered
        // subscriber, this fragment and FindTalentFragment included, updates its rows for that
        // user in onMoonEvent.
        if (model.getData().equals("0")) {
            EventBus.getDefault().post(new GzEvent(uid, "0"));
        } else if (model.getData().equals("1")) {
            EventBus.getDefault().post(new GzEvent(uid, "1"));
        }
    }

    @Override
    public void onDoZanSuccess(BaseModel<String> model, String id) {
        //根据点赞结果 设置条目点赞
        if (model.getData().equals("0")) {
            // "0" marks the post liked and adds one to its count; "1" marks it unliked and
            // subtracts one; any other result changes nothing.
            setZanById(id, true);
        } else if (model.getData().equals("1")) {
            setZanById(id, false);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Either request type can end here, so both animations are closed. The null check covers a
        // call that arrives after unbind has cleared the bound views.
        super.showError(errorMsg);
        activityIsHave();
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        onHideSkeleton();
    }


    //根据id 改变 粉丝关注
    private void setGZById(String uid, int gz) {
        // Scans every row because the same author can appear on several posts. For example, if
        // user 7 wrote the posts at positions 0 and 3, both rows get the new follow state and are
        // redrawn.
        for (int i = 0; i < findRecommendAdapter.getData().size(); i++) {
            if (findRecommendAdapter.getData().get(i).getUser_id().equals(uid)) {
                findRecommendAdapter.getData().get(i).setIs_follow(gz);
                findRecommendAdapter.notifyItemChanged(i);
            }
        }
    }

    //根据帖子id改变点赞结果
    private void setZanById(String id, boolean zan) {
        // Every post with the matching id is updated. For example, a count of 5 becomes 6 when
        // liked, or 4 when unliked.
        for (int i = 0; i < findRecommendAdapter.getData().size(); i++) {
            if (findRecommendAdapter.getData().get(i).getId().equals(id)) {
                findRecommendAdapter.getData().get(i).setIs_like(zan);
                if (zan) {
                    findRecommendAdapter.getData().get(i).setLikes_count(findRecommendAdapter.getData().get(i).getLikes_count() + 1);
                } else {
                    findRecommendAdapter.getData().get(i).setLikes_count(findRecommendAdapter.getData().get(i).getLikes_count() - 1);
                }
                findRecommendAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown so no further events reach the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
