/*
 * Pages through headlines in a pull-to-refresh list, twenty items per request. Refresh replaces
 * the adapter data with page 1. Load-more appends the page after index, and index only advances
 * when that page arrives. Empty results and refresh failures show a tappable empty view that
 * triggers a new refresh. Tapping a row opens HeadLinesDetailActivity with that row's id.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HeadLinesResponse;
import com.milarix.lionrenovation.contract.HeadLinesListView;
import com.milarix.lionrenovation.presenter.HeadLinesListPresenter;
import com.milarix.lionrenovation.ui.adapter.HeadLinesAdapter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HeadLinesListActivity extends BaseActivity<HeadLinesListPresenter>
        implements OnRefreshLoadMoreListener, HeadLinesListView {

    @BindView(R.id.rv_head_lines)
    RecyclerView rv_head_lines;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;


    private HeadLinesAdapter headLinesAdapter;
    /**
     * 1-based number of the last page that was loaded successfully. Refresh resets it to 1, and
     * onLoadMoreDataSuccess increments it.
     */
    private int index = 1;
    private View notDataView;
    private View errorView;

    @Override
    protected HeadLinesListPresenter createPresenter() {
        return new HeadLinesListPresenter(this);
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("饰家头条");
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_head_lines.setLayoutManager(linearLayoutManager);
        headLinesAdapter = new HeadLinesAdapter(mContext, R.layout.item_home_fxpl);
        rv_head_lines.setAdapter(headLinesAdapter);

        // Inflated against the RecyclerView's parent without attaching, so its layout params match
        // the parent. It is shown only through setEmptyView.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view,
                (ViewGroup) rv_head_lines.getParent(), false);
        // Both the empty view and the error view call autoRefresh, which runs onRefresh and
        // reloads page 1.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_head_lines.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        headLinesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data list, so the id always comes from
                // the row as it is displayed now.
                bundle.putString("id", headLinesAdapter.getData().get(position).getId());
                openActivity(HeadLinesDetailActivity.class, bundle);
            }
        });
        // The first load goes straight to the presenter, so no pull-down animation plays. It
        // requests page 1 with a page size of 20.
        mPresenter.getRefreshData(index + "", "20");
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_head_lines;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced once the page arrives, so after onLoadMoreDataError or a network error the next
        // load-more asks for the same page again.
        mPresenter.getLoadMoreData((index + 1) + "", "20");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so a later load-more continues from page 2.
        index = 1;
        mPresenter.getRefreshData(index + "", "20");
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<HeadLinesResponse>> dataResult) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty or missing page clears old rows and shows notDataView instead of keeping stale
        // data.
        if (ListUtil.isEmptyList(dataResult.getData())) {
            headLinesAdapter.replaceData(new ArrayList<HeadLinesResponse>());
            headLinesAdapter.setEmptyView(notDataView);
            return;
        }
        headLinesAdapter.replaceData(dataResult.getData());
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<HeadLinesResponse>> dataResult) {
        activityIsHave();
        // Incremented even when the returned page is empty. For example, with index 3, load-more
        // requests page 4, and an empty reply still sets index to 4, so the next load-more asks
        // for page 5.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (ListUtil.isEmptyList(dataResult.getData())) {
            return;
        }
        headLinesAdapter.addData(dataResult.getData());
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh also clears the list and shows the empty view, so the user can tap it
        // to retry.
        headLinesAdapter.replaceData(new ArrayList<HeadLinesResponse>());
        headLinesAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // index is left unchanged, so the failed page is requested again on the next load-more.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String err) {
        super.showError(err);
        activityIsHave();
        // Ends both the refresh and the load-more animation, because the error can come from
        // either request. The null check skips this when the binding has been cleared.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }
}
