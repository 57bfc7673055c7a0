/*
 * Shows a paged list of blog entries for one user, loaded through CraftsmanHomePresenter.
 * initViews sets up the list and its placeholders, then requests page 1 straight away. Refresh
 * goes back to page 1. Load-more asks for index + 1, and index only moves forward when that page
 * arrives. The presenter reports back through the success and error callbacks and showError.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CraftsmanHomePageResponse;
import com.milarix.lionrenovation.contract.CraftsmanHomeView;
import com.milarix.lionrenovation.presenter.CraftsmanHomePresenter;
import com.milarix.lionrenovation.ui.adapter.CraftmanHomePageDynamicAdapter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CraftmanHomePageDynamicFragment extends BaseFragment<CraftsmanHomePresenter> implements OnRefreshLoadMoreListener, CraftsmanHomeView {
    @BindView(R.id.rv_dynamic_list)
    RecyclerView rv_dynamic_list;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private CraftmanHomePageDynamicAdapter craftmanHomePageDynamicAdapter;
    /**
     * Last page received. For example, after a refresh it is 1 and load-more asks for 2. Success
     * sets it to 2, while a failure leaves it at 1, so the next try asks for 2 again.
     */
    private int index = 1;
    private String user_id = "";
    private View notDataView;
    private View errorView;

    public static CraftmanHomePageDynamicFragment newInstance(String user_id) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        CraftmanHomePageDynamicFragment fragment = new CraftmanHomePageDynamicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CraftsmanHomePresenter createPresenter() {
        return new CraftsmanHomePresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_construction_home_page_dynamic;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        // The user_id put into the arguments by newInstance; it is sent with every request.
        user_id = getArguments().getString("user_id", "");

        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_dynamic_list.setLayoutManager(layoutManager);
        craftmanHomePageDynamicAdapter = new CraftmanHomePageDynamicAdapter(mContext, R.layout.item_construction_dynamic);
        rv_dynamic_list.setAdapter(craftmanHomePageDynamicAdapter);
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_dynamic_list.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_dynamic_list.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });

        // The first load happens once each time initViews runs, with index still 1 at that point.
        mPresenter.getRefreshData(user_id, index + "", "20");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page number is raised once the page arrives, so the first load-more asks for page "2".
        mPresenter.getLoadMoreData(user_id, (index + 1) + "", "20");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Going back to page 1 makes the next load-more ask for page 2 again.
        index = 1;
        mPresenter.getRefreshData(user_id, index + "", "20");
    }

    @Override
    public void onGetDataSuccess(BaseModel<CraftsmanHomePageResponse> model) {

    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<CraftsmanHomePageResponse.BlogListBean>> model) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty or missing list clears the rows and shows notDataView; otherwise the page
        // replaces what was shown.
        if (ListUtil.isEmptyList(model.getData())) {
            craftmanHomePageDynamicAdapter.replaceData(new ArrayList<CraftsmanHomePageResponse.BlogListBean>());
            craftmanHomePageDynamicAdapter.setEmptyView(notDataView);
        } else {
            craftmanHomePageDynamicAdapter.replaceData(model.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<CraftsmanHomePageResponse.BlogListBean>> model) {
        activityIsHave();
        index++;
        smartrefreshlayout.finishLoadMore(true);
        // An empty page appends nothing, and index still moves to it.
        if (!ListUtil.isEmptyList(model.getData())) {
            craftmanHomePageDynamicAdapter.addData(model.getData());
        }
    }

    /**
     * A failed refresh discards the current rows and shows notDataView, not errorView, so it looks
     * like an empty result. Tapping it retries.
     */
    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        craftmanHomePageDynamicAdapter.replaceData(new ArrayList<CraftsmanHomePageResponse.BlogListBean>());
        craftmanHomePageDynamicAdapter.setEmptyView(notDataView);
    }

    /**
     * The rows and index stay as they are, so the next load-more asks for the same page again.
     */
    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        activityIsHave();
        // Only the indicators are closed here; the list and index are left unchanged.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
