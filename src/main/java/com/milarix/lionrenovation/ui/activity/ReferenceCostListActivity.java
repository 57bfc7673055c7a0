/*
 * Shows a paged two-column list of reference costs for the area passed in by
 * ReferenceCostActivity, with pull-to-refresh and load-more. Gestures on the refresh layout ask
 * the presenter for page 1 or for the next page, 20 rows at a time. The presenter answers through
 * the ReferenceListView callbacks, which close the indicators and then replace or append the
 * adapter's data. Refresh resets the shared page index to 1, and the index moves forward only when
 * a load-more page arrives.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ReferenceListResponse;
import com.milarix.lionrenovation.contract.ReferenceListView;
import com.milarix.lionrenovation.presenter.ReferenceListPresenter;
import com.milarix.lionrenovation.ui.adapter.ReferenceCosetListAdapter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReferenceCostListActivity extends BaseActivity<ReferenceListPresenter> implements OnRefreshLoadMoreListener, ReferenceListView {

    @BindView(R.id.rv_cost)
    RecyclerView rv_cost;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Tapping this empty view starts a refresh, which retries after an empty or failed first page.
     */
    private View notDataView;
    private View errorView;

    private ReferenceCosetListAdapter referenceCostListAdapter;

    /**
     * The last page loaded into the adapter, counted from 1.
     */
    private int index = 1;
    /**
     * Stays empty when no extras arrive, and is sent unchanged with every request.
     */
    private String area="";

    @Override
    protected ReferenceListPresenter createPresenter() {
        return new ReferenceListPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_reference_cost_list;
    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            area = extras.getString("area", "");
        }

        mToolbar.setTitle("参考列表");
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);

        GridLayoutManager layoutmanager = new GridLayoutManager(this,2);
        rv_cost.setLayoutManager(layoutmanager);
        referenceCostListAdapter = new ReferenceCosetListAdapter(mContext,R.layout.item_cost_list);
        rv_cost.setAdapter(referenceCostListAdapter);

        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view,
                (ViewGroup) rv_cost.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view,
                (ViewGroup) rv_cost.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        // Fetches page 1 straight away. The result comes back through onRefreshDataSuccess or
        // onRefreshDataError.
        mPresenter.getRefreshData(index+"","20",area);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page; index moves there once it arrives.
        mPresenter.getLoadMoreData((index + 1)+"","20",area);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Because this resets to 1, a later load-more asks for page 2 again, however many pages
        // were loaded before.
        index=1;
        mPresenter.getRefreshData(index+"","20",area);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<ReferenceListResponse>> model) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty page clears the old rows before the empty view is set, so results from an
        // earlier refresh are not left on screen.
        if(ListUtil.isEmptyList(model.getData())){
            referenceCostListAdapter.replaceData(new ArrayList<ReferenceListResponse>());
            referenceCostListAdapter.setEmptyView(notDataView);
        }else{
            referenceCostListAdapter.replaceData(model.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<ReferenceListResponse>> model) {
        activityIsHave();
        // The index moves only on success. With index 1, load-more asks for "2", this makes index
        // 2, and the next request is "3". An empty page still moves the index.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if(!ListUtil.isEmptyList(model.getData())){
            referenceCostListAdapter.addData(model.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh empties the list and shows the same retry view as an empty result.
        referenceCostListAdapter.replaceData(new ArrayList<ReferenceListResponse>());
        referenceCostListAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
                // The index is left unchanged, so the next load-more asks for the same page again.
                smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        // Guarded in case the bound layout is not present when the error arrives.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }
}
