/*
 * Shows a two-column staggered grid of HomeResponse.ExampleCaseListBean items, and a tap opens
 * CaseDetailActivity with the item's id. Pull-to-refresh is off. Rows first arrive as a
 * HomeDataEvent over EventBus, and further pages come from HomeJxPresenter through load-more, 20
 * per page. index holds the last loaded page and returns to 1 whenever an event replaces the rows.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.HomeDataEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.lionrenovation.contract.HomeJxView;
import com.milarix.lionrenovation.presenter.HomeJxPresenter;
import com.milarix.lionrenovation.ui.activity.CaseDetailActivity;
import com.milarix.lionrenovation.ui.adapter.HomeJxAdapter;
import com.milarix.lionrenovation.ui.widget.FullyStaggeredGridLayoutManager;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 首页 装修案例
 * </pre>
 */
public class HomeJxFragment extends BaseFragment<HomeJxPresenter> implements OnLoadMoreListener, HomeJxView {

    /**
     * onLoadMore asks for index + 1, and only a successful load-more advances it.
     */
    private int index = 1;


    @BindView(R.id.rv_jx)
    RecyclerView rvJx;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private HomeJxAdapter homeJxAdapter;



    public static HomeJxFragment newInstance() {
        return new HomeJxFragment();
    }

    /**
     * Only a HomeDataEvent with a non-empty list replaces the rows and restarts paging at page 1.
     * An empty list leaves both the rows and index unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }

        if (baseEvent instanceof HomeDataEvent) {
            HomeDataEvent homeDataEvent = (HomeDataEvent) baseEvent;
            if (!ListUtil.isEmptyList(homeDataEvent.getListBeans())) {
                homeJxAdapter.replaceData(homeDataEvent.getListBeans());
                index = 1;
            }
        }
    }

    @Override
    protected HomeJxPresenter createPresenter() {
        return new HomeJxPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_home_jx;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnLoadMoreListener(this);
        // Initial rows come only from HomeDataEvent, because nothing in initViews requests a first
        // page.
        smartrefreshlayout.setEnableRefresh(false);

        // A span count of 2 lays items out in two vertical columns.
        StaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvJx.setLayoutManager(layoutManager);


        homeJxAdapter = new HomeJxAdapter(mContext, R.layout.item_home_jx);
        rvJx.setAdapter(homeJxAdapter);
        homeJxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("id",homeJxAdapter.getData().get(i).getId());
                openActivity(CaseDetailActivity.class,bundle);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Example: with index at 1 after a HomeDataEvent, this requests page "2", and index
            // becomes 2 in onLoadMoreDataSuccess.
            mPresenter.getLoadMoreData("" + (index + 1), "20");
    }


    @Override
    public void onRefreshDataSuccess(BaseModel<List<HomeResponse.ExampleCaseListBean>> data) {

    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<HomeResponse.ExampleCaseListBean>> data) {
        activityIsHave();
        // Advances even when the returned page is empty.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(data.getData())) {
            homeJxAdapter.addData(data.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // Clears every row. Unlike HomeFriendFragment, no empty view is set here.
        homeJxAdapter.replaceData(new ArrayList<>());
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void showError(String text) {
        super.showError(text);
        activityIsHave();
        // The null check covers an error that arrives after unbind cleared the field.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }
}
