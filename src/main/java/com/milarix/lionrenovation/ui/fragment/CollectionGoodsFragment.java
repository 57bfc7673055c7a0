/*
 * Lists goods rows from the collection presenter in a two-column grid, twenty rows per page, with
 * pull-to-refresh and pull-up loading. A pull on the SmartRefreshLayout calls onRefresh or
 * onLoadMore, which ask the presenter for a page number and size as strings. The presenter answers
 * through the success and error callbacks of the view contract. Those callbacks end the refresh or
 * load animation and then replace or append adapter data. A refresh that fails or returns no rows
 * shows an empty view, and tapping it starts a new refresh. Tapping a row opens the goods detail
 * screen with that row's id.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CollectionGoodsResponse;
import com.milarix.lionrenovation.contract.CollectionGoodsView;
import com.milarix.lionrenovation.presenter.CollectionGoodsPresenter;
import com.milarix.lionrenovation.ui.activity.GoodsDetailActivity;
import com.milarix.lionrenovation.ui.adapter.CollectionGoodsAdapter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the listener for its SmartRefreshLayout and as the view the presenter calls back,
 * so each request starts in onRefresh or onLoadMore and ends in the matching callback below.
 */
public class CollectionGoodsFragment extends BaseFragment<CollectionGoodsPresenter> implements OnRefreshLoadMoreListener, CollectionGoodsView {
    @BindView(R.id.rv_collection_goods)
    RecyclerView rv_collection_goods;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private CollectionGoodsAdapter collectionGoodsAdapter;
    /**
     * Both views are inflated once in initViews and reused; notDataView becomes the adapter's
     * empty view whenever a refresh ends with no rows.
     */
    private View notDataView,errorView;
    /**
     * This is the 1-based page number sent to the presenter as a string. A refresh sets it back to
     * 1, and each load-more raises it by one once its page arrives.
     */
    private int index = 1;

    public static CollectionGoodsFragment newInstance() {
        return new CollectionGoodsFragment();
    }

    @Override
    protected CollectionGoodsPresenter createPresenter() {
        return new CollectionGoodsPresenter(this);
    }

    @Override
    protected void initViews() {
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rv_collection_goods.setLayoutManager(layoutManager);
        collectionGoodsAdapter = new CollectionGoodsAdapter(mContext, R.layout.item_collection_goods);
        rv_collection_goods.setAdapter(collectionGoodsAdapter);
        // Passing the list's parent with attachToRoot false lets the inflater read layout params
        // without adding the view; the adapter shows it later through setEmptyView.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_collection_goods.getParent(), false);
        // autoRefresh plays the header animation and then calls onRefresh, so a tap on the empty
        // view restarts from page 1.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_collection_goods.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        collectionGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // i is the adapter position, used to read the tapped row's id into the goodsId key
                // for the detail screen.
                bundle.putString("goodsId",collectionGoodsAdapter.getData().get(i).getId());
                openActivity(GoodsDetailActivity.class,bundle);
            }
        });
        // First load: index is still 1 here, and every request asks for 20 rows.
        mPresenter.getRefreshData(index + "", "20");
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_my_collection_goods;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The index rises once the page arrives, so the first pull-up after page 1 asks for page "2".
        mPresenter.getLoadMoreData((index + 1) + "", "20");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting before the request means the next load-more asks for page 2 again instead of
        // continuing past the old list.
        index = 1;
        mPresenter.getRefreshData(index + "", "20");
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<CollectionGoodsResponse>> list) {
        activityIsHave();
        // The header animation is ended as a success before the data is checked.
        smartrefreshlayout.finishRefresh(true);
        // A refresh replaces every row rather than appending, so its page never mixes with earlier
        // pages; an empty result also clears old rows before the empty view shows.
        if (ListUtil.isEmptyList(list.getData())) {
            collectionGoodsAdapter.replaceData(new ArrayList<CollectionGoodsResponse>());
            collectionGoodsAdapter.setEmptyView(notDataView);
        } else {
            collectionGoodsAdapter.replaceData(list.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<CollectionGoodsResponse>> list) {
        activityIsHave();
        // The counter advances on every successful load-more, including one with no rows: after
        // page 1 a pull-up requests "2", index becomes 2, and the next pull-up requests "3".
        index = index + 1;
        smartrefreshlayout.finishLoadMore(true);
        // New rows go after the current ones; an empty page leaves the list unchanged.
        if(!ListUtil.isEmptyList(list.getData())){
            collectionGoodsAdapter.addData(list.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh drops the listed rows and shows the same empty view as an empty result,
        // so one tap retries.
        collectionGoodsAdapter.replaceData(new ArrayList<CollectionGoodsResponse>());
        collectionGoodsAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // A failed load-more keeps the rows and index, so the next pull-up asks for the same page
        // again.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // The bound field is null once the view binding's unbind has run, and the guard skips
        // finishing in that state; both animations end because the error may belong to either
        // request.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }
}
