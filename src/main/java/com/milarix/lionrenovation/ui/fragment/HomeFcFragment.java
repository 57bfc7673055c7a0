/*
 * Shows items in a two-column grid loaded through HomeFcPresenter. It requests page 1 once in
 * initViews and appends the following pages on load-more. Pull-to-refresh is turned off, so only
 * that first request replaces the list. Tapping an item opens GoodsDetailActivity with the item's
 * id under "goodsId". No empty view is set, so an empty or failed first load leaves the grid
 * blank.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeFcResponse;
import com.milarix.lionrenovation.contract.HomeFcView;
import com.milarix.lionrenovation.presenter.HomeFcPresenter;
import com.milarix.lionrenovation.ui.activity.GoodsDetailActivity;
import com.milarix.lionrenovation.ui.adapter.HomeFcAdapter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFcFragment extends BaseFragment<HomeFcPresenter> implements OnLoadMoreListener, HomeFcView {

    @BindView(R.id.rv_jx)
    RecyclerView rvJx;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private HomeFcAdapter homeFcAdapter;
    /**
     * Page of the last successful load. It starts at 1 and only onLoadMoreDataSuccess raises it,
     * even when the returned page is empty.
     */
    private int index = 1;

    public static HomeFcFragment newInstance() {
        return new HomeFcFragment();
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
    public void onClick(View v) {

    }

    @Override
    protected HomeFcPresenter createPresenter() {
        return new HomeFcPresenter(this);
    }

    @Override
    protected void initViews() {
        // With the refresh gesture turned off, onRefreshDataSuccess and onRefreshDataError only
        // ever follow the request made at the end of initViews.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setOnLoadMoreListener(this);
        rvJx.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvJx.setLayoutManager(layoutManager);
        homeFcAdapter = new HomeFcAdapter(mContext, R.layout.item_home_fc);
        rvJx.setAdapter(homeFcAdapter);
        homeFcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", homeFcAdapter.getData().get(position).getId());
                openActivity(GoodsDetailActivity.class, bundle);

            }
        });
        mPresenter.getRefreshData("" + index, "20");

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The request asks for the next page; the page is advanced once it arrives.
        mPresenter.getLoadMoreData("" + (index + 1), "20");
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<HomeFcResponse>> baseResponse) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        if (ListUtil.isEmptyList(baseResponse.getData())) {
            homeFcAdapter.replaceData(new ArrayList<>());
            return;
        }
        homeFcAdapter.replaceData(baseResponse.getData());
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<HomeFcResponse>> baseResponse) {
        activityIsHave();
        // Raised before the empty check. So with index at 3 and an empty page 4, index becomes 4
        // and the next load-more asks for page 5.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(baseResponse.getData())) {
            homeFcAdapter.addData(baseResponse.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        homeFcAdapter.replaceData(new ArrayList<>());
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    /**
     * Only the load-more indicator is stopped, because refresh is turned off. The null check
     * covers calls that arrive after unbind has cleared the view fields.
     */
    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishLoadMore(true);
        }
    }

}
