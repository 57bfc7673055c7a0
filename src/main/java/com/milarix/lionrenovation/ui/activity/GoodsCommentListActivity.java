/*
 * Shows a paged list of comments for one goods item, identified by the "goodsId" extra, under a
 * header built from the "num" extra. initViews reads the extras, sets up the RecyclerView and
 * adapter, and asks the presenter for page 1 with a page size of 20. Pull-to-refresh resets index
 * to 1 and reloads, while load-more asks for index + 1. The presenter answers through the success
 * and error callbacks, which stop the SmartRefreshLayout animation and then replace or append the
 * adapter data. index is the only paging state: onRefresh resets it and onLoadMoreDataSuccess
 * advances it.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.GoodsCommentResponse;
import com.milarix.lionrenovation.contract.GoodsCommentListView;
import com.milarix.lionrenovation.presenter.GoodsCommentListPresenter;
import com.milarix.lionrenovation.ui.adapter.GoodsCommentListAdapter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the refresh and load-more listener of the SmartRefreshLayout and as the view
 * callback of GoodsCommentListPresenter.
 */
public class GoodsCommentListActivity extends BaseActivity<GoodsCommentListPresenter> implements OnRefreshLoadMoreListener, GoodsCommentListView {

    @BindView(R.id.tv_pl_num)
    TextView tv_pl_num;
    @BindView(R.id.rv_comment_list)
    RecyclerView rv_comment_list;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private GoodsCommentListAdapter goodsCommentListAdapter;
    private View notDataView;
    private View errorView;

    /**
     * 1-based page number sent as a string. onLoadMore asks for the page after it, and it is
     * incremented once that page arrives, so the first load-more asks for page "2".
     */
    private int index = 1;
    /**
     * Stays empty when no extras arrive, and is passed unchanged to every presenter request.
     */
    private String goodsId = "";
    /**
     * Used only for the header text; loaded pages never update it, and it is "0" when the caller
     * passes nothing.
     */
    private String num = "0";

    @Override
    protected GoodsCommentListPresenter createPresenter() {
        return new GoodsCommentListPresenter(this);
    }

    @Override
    protected void initViews() {
        // With no extras, goodsId and num keep their defaults, and the first request is still
        // sent.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            goodsId = bundle.getString("goodsId", "");
            num = bundle.getString("num", "0");
        }
        // For example, num "12" puts 12 inside the full-width parentheses of the header.
        tv_pl_num.setText("全部评价（" + num + "）");
        mToolbar.setTitle("商品评价");
        // Registers this activity for both gestures, so onRefresh and onLoadMore below are the
        // only entry points after the first load.
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_comment_list.setLayoutManager(linearLayoutManager);
        goodsCommentListAdapter = new GoodsCommentListAdapter(mContext, R.layout.item_goods_comment);
        rv_comment_list.setAdapter(goodsCommentListAdapter);
        //设置空布局
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_comment_list.getParent(), false);
        // Tapping the empty view calls autoRefresh, which runs the refresh animation and ends up
        // in onRefresh.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_comment_list.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        // The first load calls the refresh path directly, without the pull animation, so a success
        // replaces rather than appends.
        mPresenter.getRefreshData(index + "", "20", goodsId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // index is left unchanged here and moves only when the page arrives, so a failed load-more
        // asks for the same page next time.
        mPresenter.getLoadMoreData((index + 1) + "", "20", goodsId);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting index first makes the next load-more after this refresh ask for page 2 again.
        index = 1;
        mPresenter.getRefreshData(index + "", "20", goodsId);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<GoodsCommentResponse>> t) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty result clears any earlier rows before the no-data view is set, so stale
        // comments are not left on screen.
        if (ListUtil.isEmptyList(t.getData())) {
            goodsCommentListAdapter.replaceData(new ArrayList<>());
            goodsCommentListAdapter.setEmptyView(notDataView);
        } else {
            goodsCommentListAdapter.replaceData(t.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<GoodsCommentResponse>> t) {
        activityIsHave();
        // index advances even when the returned page is empty; for example, after page 2 arrives
        // index becomes 2, and the next load-more asks for "3".
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(t.getData())) {
            goodsCommentListAdapter.addData(t.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh looks the same as an empty result: the rows are cleared and the no-data
        // view is shown.
        goodsCommentListAdapter.replaceData(new ArrayList<>());
        goodsCommentListAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // A failed load-more keeps the rows already shown and does not change index.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_goods_comment_list;
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // Ends both animations, because this general error path does not say whether a refresh or
        // a load-more failed.
        if (null != smartrefreshlayout) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }


}
