/*
 * Shows one stage's list of craft items in a RecyclerView with pull-to-refresh and load-more,
 * fetched 20 at a time through StandardProcessListPresenter. The stage id comes from the arguments
 * set in newInstance and read in initViews. onLazyInitView makes the first page-1 request and
 * shows a skeleton list until an answer arrives. The presenter answers through the four success
 * and error callbacks, which end the SmartRefreshLayout animation and then replace or extend the
 * adapter data, while index keeps the number of the last page loaded. Tapping a row opens
 * StandardProcessDetailActivity with that row's id.
 */
package com.milarix.lionrenovation.ui.fragment;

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
import com.milarix.lionrenovation.bean.CraftResponse;
import com.milarix.lionrenovation.contract.StandardProcessListView;
import com.milarix.lionrenovation.presenter.StandardProcessListPresenter;
import com.milarix.lionrenovation.ui.activity.StandardProcessDetailActivity;
import com.milarix.lionrenovation.ui.adapter.StandardProcessAdapter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StandardProcessFragment extends BaseFragment<StandardProcessListPresenter> implements StandardProcessListView, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private StandardProcessAdapter standardProcessAdapter;
    /**
     * Last page number whose rows the list holds. It is set to 1 on refresh and raised only when a
     * load-more succeeds, so it is the base for the next page request.
     */
    private int index = 1;
    private String stage_id;
    /**
     * Empty-list view used by both refresh outcomes that leave no rows; tapping it starts a new
     * refresh.
     */
    private View notDataView;
    private View errorView;

    public static StandardProcessFragment newInstance(String stage_id) {

        Bundle args = new Bundle();
        // initViews reads this key back, falling back to an empty string when it is absent.
        args.putString("stage_id", stage_id);
        StandardProcessFragment fragment = new StandardProcessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected StandardProcessListPresenter createPresenter() {
        return new StandardProcessListPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_standard_process;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        stage_id = getArguments().getString("stage_id", "");
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        standardProcessAdapter = new StandardProcessAdapter(mContext, R.layout.item_standard_process);
        rv_list.setAdapter(standardProcessAdapter);
        // Inflated against the list's parent only to get layout parameters, and left unattached
        // because the adapter places it as its empty view.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_list.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_list.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });

        standardProcessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // position indexes the adapter's current data, so the id sent under "id" belongs
                // to the tapped row.
                mBundle.putString("id", standardProcessAdapter.getData().get(position).getId());
                openActivity(StandardProcessDetailActivity.class, mBundle);
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First request of the fragment, for page 1 with page size 20. The skeleton shown next is
        // removed by onHideSkeleton in the refresh callbacks or in showError.
        mPresenter.getRefreshData("" + index, "20", stage_id);
        onShowListSkeleton(rv_list, standardProcessAdapter, R.layout.sk_item_standard_process);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * index is not changed here, so after a failed load-more the next attempt asks for the same
     * page again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page number advances once the page arrives. For example, after page 1, the first
        // load-more asks for "2".
        mPresenter.getLoadMoreData("" + (index + 1), "20", stage_id);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting before the request makes later load-more calls continue from page 2. For
        // example, with pages 1 to 3 loaded, index drops from 3 to 1.
        index = 1;
        mPresenter.getRefreshData("" + index, "20", stage_id);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<CraftResponse.CraftListBean>> craftListResponse) {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // A null or empty first page clears the old rows and shows notDataView instead of keeping
        // stale items.
        if (ListUtil.isEmptyList(craftListResponse.getData())) {
            standardProcessAdapter.replaceData(new ArrayList<>());
            standardProcessAdapter.setEmptyView(notDataView);
        } else {
            standardProcessAdapter.replaceData(craftListResponse.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<CraftResponse.CraftListBean>> craftListResponse) {
        activityIsHave();
        // Raised even when the page comes back empty. For example, with index 2, page 3 returns
        // nothing, index becomes 3, and the next load-more asks for page 4.
        index = index + 1;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(craftListResponse.getData())) {
            standardProcessAdapter.addData(craftListResponse.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        onHideSkeleton();
        smartrefreshlayout.finishRefresh(true);
        // On failure the list is emptied and shows the same notDataView, so a tap on it retries
        // the refresh.
        standardProcessAdapter.replaceData(new ArrayList<>());
        standardProcessAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // index stays unchanged, so the next load-more repeats the failed page.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        activityIsHave();
        // The unbinder sets smartrefreshlayout to null, so this guard covers errors that arrive
        // after the views are released. Both animations are ended because the error may come from
        // either request.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        onHideSkeleton();
    }


}
