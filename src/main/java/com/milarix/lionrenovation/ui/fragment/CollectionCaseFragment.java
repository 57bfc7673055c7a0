/*
 * Shows the user's saved cases as a two-column staggered grid with pull-to-refresh and load-more,
 * fetching pages of 20 through CollectionCasePresenter. The first page is requested when the
 * fragment is first lazily initialised, and again on each refresh. The presenter reports back
 * through the success and error callbacks, which end the refresh layout's animation and then
 * replace or append adapter data. index holds the number of the last page loaded: refresh resets
 * it to 1, and only a successful load-more raises it. Tapping an item opens the case detail screen
 * with that case's id.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CollectionCaseResponse;
import com.milarix.lionrenovation.contract.CollectionCaseView;
import com.milarix.lionrenovation.presenter.CollectionCasePresenter;
import com.milarix.lionrenovation.ui.activity.CaseDetailActivity;
import com.milarix.lionrenovation.ui.adapter.CollectionCaseAdapter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 案例 fragment
 *
 */

public class CollectionCaseFragment extends BaseFragment<CollectionCasePresenter> implements OnRefreshLoadMoreListener, CollectionCaseView {
    private CollectionCaseAdapter collectionCaseAdapter;
    /**
     * Number of the last page shown, starting at 1 for the first page.
     */
    private int index = 1;private View notDataView;
    private View errorView;
    @BindView(R.id.rv_collection_case)
    RecyclerView rv_collection_case;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    public CollectionCaseFragment() {
    }
    public static CollectionCaseFragment newInstance() {
        CollectionCaseFragment fragment = new CollectionCaseFragment();
        return fragment;
    }
    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_my_collection_case;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected CollectionCasePresenter createPresenter() {
        return new CollectionCasePresenter(this);
    }

    @Override
    protected void initViews() {
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        // Two vertical columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //设置item不交错排列
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rv_collection_case.setLayoutManager(layoutManager);
        collectionCaseAdapter = new CollectionCaseAdapter(mContext, R.layout.item_collection_case);
        rv_collection_case.setAdapter(collectionCaseAdapter);
        // Inflated against the list's parent so its layout params fit. The adapter shows it
        // through setEmptyView when a refresh brings no data or fails.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_collection_case.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_collection_case.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });

        collectionCaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the adapter's current data at the tapped position, so it
                // matches the item on screen.
                bundle.putString("id",collectionCaseAdapter.getData().get(position).getId());
                openActivity(CaseDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the first page with the current index, which is 1 unless a refresh or load-more
        // has already run. The page size is always "20".
        mPresenter.getRefreshData(index+"","20");
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1. For example, after three successful load-more
        // pages index goes from 4 back to 1, and onRefreshDataSuccess then replaces all items.
        index = 1;
        mPresenter.getRefreshData(index+"","20");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances once the requested page arrives, so a failed page is
        // requested again.
        mPresenter.getLoadMoreData((index + 1)+"","20");
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<CollectionCaseResponse>> data) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty or missing page clears the list and shows notDataView. Otherwise the new page
        // replaces the old data entirely.
        if (ListUtil.isEmptyList(data.getData())){
            collectionCaseAdapter.replaceData(new ArrayList<>());
            collectionCaseAdapter.setEmptyView(notDataView);
        }else {
            collectionCaseAdapter.replaceData(data.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<CollectionCaseResponse>> data) {
        activityIsHave();
        // The counter advances here, once the page has arrived. For example, index 2 becomes 3
        // when page 3 is added. An empty page still advances it but adds no items.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(data.getData())){
            collectionCaseAdapter.addData(data.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh clears the list and shows the same empty view as an empty result, so a
        // tap on it starts another refresh.
        collectionCaseAdapter.replaceData(new ArrayList<>());
        collectionCaseAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // Only the loading animation stops. The existing items and index stay as they were.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        // Both animations are ended because either a refresh or a load-more may be running. The
        // null check skips this when the layout is not bound.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }
}
