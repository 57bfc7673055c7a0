/*
 * Shows a vertical list backed by FindQAndAAdapter, filled in initViews with six entries from
 * TestDataUtil.getImageData. There is no presenter behind it, since createPresenter returns null.
 * Tapping any row opens QAndADetailActivity with no extras, and tapping the empty or error view
 * asks the SmartRefreshLayout to refresh, which calls back into onRefresh.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Intent;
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
import com.milarix.lionrenovation.ui.activity.QAndADetailActivity;
import com.milarix.lionrenovation.ui.adapter.FindQAndAAdapter;
import com.milarix.lionrenovation.utils.TestDataUtil;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 发现Fragment
 */
public class FindQAndAFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.rv_q_a)
    RecyclerView rv_q_a;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private FindQAndAAdapter findQAndAAdapter;
    private View notDataView;
    private View errorView;
    private int index = 1;

    /**
     * Takes no arguments, and nothing is read from a bundle.
     */
    public static FindQAndAFragment newInstance() {
        return new FindQAndAFragment();
    }


    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_find_q_a;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        // Routes both pull-to-refresh and load-more gestures to this fragment's callbacks.
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_q_a.setLayoutManager(linearLayoutManager);
        findQAndAAdapter = new FindQAndAAdapter(mContext, R.layout.item_find_q_a);
        rv_q_a.setAdapter(findQAndAAdapter);
        // Inflated against the list's parent without attaching, so the adapter can use it as a
        // full-list view; tapping it asks for a refresh.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_q_a.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_q_a.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });
        findQAndAAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same screen, and no position or id is passed.
                startActivity(new Intent(mContext, QAndADetailActivity.class));
            }
        });
        // Replaces any existing rows with the six test entries each time initViews runs.
        findQAndAAdapter.replaceData(TestDataUtil.getImageData(6));
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
