/*
 * Shows one page-by-page list of footprint entries for the type passed in through newInstance,
 * with pull-to-refresh and load-more. The list uses pages of 20. Refreshing and loading more both
 * go to FootPrintPresenter, which answers through the FootPrintView callbacks below. Those
 * callbacks end the refresh layout's animation, hide the loading skeleton and fill or extend the
 * adapter. The page counter index is shared by the request and callback methods: refresh resets
 * it, and a load-more success moves it forward. Tapping an item opens a detail screen chosen by
 * that item's type.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FootPrintResponse;
import com.milarix.lionrenovation.contract.FootPrintView;
import com.milarix.lionrenovation.presenter.FootPrintPresenter;
import com.milarix.lionrenovation.ui.activity.CaseDetailActivity;
import com.milarix.lionrenovation.ui.activity.GoodsDetailActivity;
import com.milarix.lionrenovation.ui.activity.SomeoneHomeActivity;
import com.milarix.lionrenovation.ui.adapter.MyFootPrintAdapter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyFootPrintFragment extends BaseFragment<FootPrintPresenter> implements OnRefreshLoadMoreListener, FootPrintView {

    /**
     * The type is stored under "type"; initViews reads it back with an empty-string default, so a
     * missing value becomes "".
     */
    public static MyFootPrintFragment newInstance(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        MyFootPrintFragment fragment = new MyFootPrintFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.rv_footprint)
    RecyclerView rv_footprint;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private MyFootPrintAdapter myFootPrintAdapter;
    private View notDataView;
    private View errorView;
    private int index = 1;
    private String type;

    @Override
    protected FootPrintPresenter createPresenter() {
        return new FootPrintPresenter(this);
    }

    @Override
    protected void initViews() {
        type = getArguments().getString("type","");
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_footprint.setLayoutManager(layoutManager);
        myFootPrintAdapter = new MyFootPrintAdapter(mContext,R.layout.item_my_footprint);
        rv_footprint.setAdapter(myFootPrintAdapter);
        // The view is inflated with the RecyclerView's parent only to get layout params; passing
        // false leaves it unattached until setEmptyView shows it.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_footprint.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // autoRefresh ends up in onRefresh, so tapping the empty placeholder reloads page
                // 1.
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_footprint.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        myFootPrintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local type is the entry's own type and hides the fragment's list type. Each
                // case passes the entry id under a different key for its screen, and any value
                // other than "1", "2" or "4" opens nothing.
                String type = myFootPrintAdapter.getData().get(position).getType();
                if (type.equals("1")){
                    //案例详情
                    Bundle bundle = new Bundle();
                    bundle.putString("id",myFootPrintAdapter.getData().get(position).getId());
                    openActivity(CaseDetailActivity.class,bundle);
                }else if(type.equals("2")){
                    //商品
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId",myFootPrintAdapter.getData().get(position).getId());
                    openActivity(GoodsDetailActivity.class,bundle);
                }else if(type.equals("4")){
                    //业主家
                    Bundle bundle = new Bundle();
                    bundle.putString("home_id",myFootPrintAdapter.getData().get(position).getId());
                    openActivity(SomeoneHomeActivity.class,bundle);
                }

            }
        });
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_my_footprint;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle saveInstanceState) {
        super.onLazyInitView(saveInstanceState);
        // This is the first load, with index still 1. The skeleton shown next is hidden again by
        // the success, error and showError callbacks.
        mPresenter.getRefreshData(index +"","20",type);
        onShowListSkeleton(rv_footprint, myFootPrintAdapter, R.layout.sk_item_my_footprint);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented once the page arrives, so after page 1 the first load-more asks for "2", the
        // next for "3".
        mPresenter.getLoadMoreData((index + 1) +"","20",type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // This is reset before the request so that later load-more requests count up from page 1
        // again.
        index = 1;
        mPresenter.getRefreshData(index +"","20",type);
    }



    @Override
    public void onRefreshDataSuccess(BaseModel<List<FootPrintResponse>> refreshData) {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // An empty or missing page still replaces the data, which clears rows from an earlier
        // refresh before the placeholder is set.
        if (ListUtil.isEmptyList(refreshData.getData())){
            myFootPrintAdapter.replaceData(new ArrayList<>());
            myFootPrintAdapter.setEmptyView(notDataView);
        }else{
            myFootPrintAdapter.replaceData(refreshData.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<FootPrintResponse>> refreshData) {
        activityIsHave();
        // index grows even when the returned page is empty, so the next load-more asks for the
        // page after it.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(refreshData.getData())){
            myFootPrintAdapter.addData(refreshData.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // An error clears the list and shows the same placeholder as an empty result, so a tap on
        // it retries.
        myFootPrintAdapter.replaceData(new ArrayList<>());
        myFootPrintAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // unbind sets this field to null, so the check covers errors that arrive after the views
        // are released.
        if (smartrefreshlayout!=null){
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        onHideSkeleton();
    }
}
