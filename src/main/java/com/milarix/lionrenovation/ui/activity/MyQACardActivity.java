/*
 * Shows the QA card list fetched by QACardListPresenter. initViews sets up the list, the empty and
 * error views and the row clicks, then starts the first fetch. The result arrives in
 * onGetCardListDataSuccess, and a failure in onRefreshDataError. A tap on a row opens
 * MyQACardDetailActivity with that card's id.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.QACardResponse;
import com.milarix.lionrenovation.contract.QACardListView;
import com.milarix.lionrenovation.presenter.QACardListPresenter;
import com.milarix.lionrenovation.ui.adapter.MyQACardAdapter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MyQACardActivity extends BaseActivity<QACardListPresenter> implements QACardListView {


    @BindView(R.id.rv_zbk)
    RecyclerView rv_zbk;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private MyQACardAdapter myQACardAdapter;

    private View notDataView;
    private View errorView;

    @Override
    protected QACardListPresenter createPresenter() {
        return new QACardListPresenter(this);
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("我的质保卡");


        // Pull-to-refresh and load-more are both off; the list loads from initViews and from retry taps.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setEnableLoadMore(false);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_zbk.setLayoutManager(manager);
        myQACardAdapter = new MyQACardAdapter(mContext, R.layout.item_my_qa_card);
        rv_zbk.setAdapter(myQACardAdapter);


        // Both placeholder views are inflated against the list's parent for layout params but not
        // attached. Tapping either one runs the full fetch again.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_zbk.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getCardListData();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_zbk.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getCardListData();
            }
        });

        myQACardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The card id is read from the adapter's current data at the tapped position.
                bundle.putString("id", myQACardAdapter.getData().get(position).getId());
                openActivity(MyQACardDetailActivity.class, bundle);
            }
        });


        mPresenter.getCardListData();
    }

    @Override
    public void onGetCardListDataSuccess(BaseModel<List<QACardResponse>> listBaseModel) {
        // A non-empty result replaces all rows. An empty result leaves any old rows in place and
        // does not set the empty view.
        if (!ListUtil.isEmptyList(listBaseModel.getData()))
            myQACardAdapter.replaceData(listBaseModel.getData());
    }

    @Override
    public void onRefreshDataError() {
        // The empty view is set only when the request fails. The adapter shows it only while it
        // has no rows, and tapping it retries the fetch.
        myQACardAdapter.setEmptyView(notDataView);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_zbk;
    }
}
