/*
 * Shows the saved question-and-answer items on one tab of the user's collection as a vertical list
 * inside a refresh layout. initViews wires the list and builds empty and error views that start a
 * refresh when tapped. It also opens the detail screen on any item tap and fills the adapter with
 * six items from TestDataUtil. createPresenter returns null, so the fragment has no presenter.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.activity.QAndADetailActivity;
import com.milarix.lionrenovation.ui.adapter.CollectionAnswerAdapter;
import com.milarix.lionrenovation.utils.TestDataUtil;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的收藏 问答 fragment
 *
 */

public class CollectionAnswerFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private CollectionAnswerAdapter collectionAnswerAdapter;
    /**
     * Inflated in initViews against the list's parent. A tap on it starts an animated refresh.
     */
    private View notDataView;
    private View errorView;
    private int  index = 1;
    /**
     * CollectionAnswerFragment_ViewBinding fills both bound views. They are null before binding
     * and after unbind.
     */
    @BindView(R.id.rv_collection_answer)
    RecyclerView rv_collection_answer;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    public CollectionAnswerFragment() {
    }
    /**
     * Takes no arguments and sets none, so the result matches calling the constructor.
     */
    public static CollectionAnswerFragment newInstance() {
        CollectionAnswerFragment fragment = new CollectionAnswerFragment();
        return fragment;
    }
    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_my_collection_answer;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // The fragment itself receives pull-to-refresh and load-more events from the layout.
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_collection_answer.setLayoutManager(linearLayoutManager);
        collectionAnswerAdapter = new CollectionAnswerAdapter(mContext, R.layout.item_collection_answer);
        rv_collection_answer.setAdapter(collectionAnswerAdapter);
        // Passing the parent gives the view layout params that fit the list's container. With
        // attachToRoot false it is not added to the hierarchy here.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_collection_answer.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // autoRefresh plays the refresh animation and reports the refresh to the listener
                // set above, which is this fragment.
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_collection_answer.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartrefreshlayout.autoRefresh();
            }
        });

        // Every item opens the same QAndADetailActivity, and neither the position nor the item is
        // passed in the intent.
        collectionAnswerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent1 = new Intent(mContext, QAndADetailActivity.class);
                startActivity(intent1);
            }
        });
        // replaceData swaps the adapter's whole data set, here for six entries from
        // TestDataUtil.getImageData.
        collectionAnswerAdapter.replaceData(TestDataUtil.getImageData(6));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
