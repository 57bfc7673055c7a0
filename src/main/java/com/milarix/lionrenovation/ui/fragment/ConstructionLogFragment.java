/*
 * Shows a paged list of construction log entries for one stage, which the user can narrow by a
 * date range. initViews sets up the list and its three placeholder views, and onLazyInitView
 * requests page 1. Pull-to-refresh, load-more and EventBus events then call the presenter. Its
 * replies come back through onRefreshDataSuccess, onLoadMoreDataSuccess or showError. index,
 * start_date, end_date and stage_id are shared by every request. The EventBus registration made in
 * initViews is undone in onDestroy.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.CheakBeforeEvent;
import com.milarix.lionrenovation.Event.ConstructionLogEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.ConstructionLogResponse;
import com.milarix.lionrenovation.contract.ConstructionLogView;
import com.milarix.lionrenovation.presenter.ConstructionLogPresenter;
import com.milarix.lionrenovation.ui.activity.CheckBeforeAcceptanceActivity;
import com.milarix.lionrenovation.ui.adapter.ConstructionLogAdapter;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructionLogFragment extends BaseFragment<ConstructionLogPresenter> implements OnRefreshLoadMoreListener
        , ConstructionLogView {
    @BindView(R.id.rv_log)
    RecyclerView rv_log;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private ConstructionLogAdapter constructionLogAdapter;
    /**
     * Page number of the last requested page, starting at 1. onLoadMore raises it before its
     * request and showError lowers it again, so after a failed load-more it points back at the
     * last page that arrived. For example, with pages 1 and 2 loaded, index is 2; load-more sets
     * it to 3, and a failure returns it to 2.
     */
    private int index = 1;
    private String stage_id = "";
    /**
     * start_date and end_date stay empty until a ConstructionLogEvent sets them. From then on they
     * are sent with every refresh and load-more.
     */
    private String start_date = "";
    private String end_date = "";
    /**
     * notDataView shows after an empty refresh and errorView after an error while the list is
     * empty; tapping either one starts a refresh. lodView shows while an event-driven reload runs.
     */
    private View notDataView;
    private View errorView;
    private View lodView;
    //是否可见
    private boolean isVisible = false;

    /**
     * stage_id travels in the arguments and is read back in initViews. Bundle.getString with a
     * default turns a null value into "".
     */
    public static ConstructionLogFragment newInstance(String stage_id) {
        Bundle args = new Bundle();
        args.putString("stage_id", stage_id);
        ConstructionLogFragment fragment = new ConstructionLogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A ConstructionLogEvent always reloads page 1 with the event's dates. A CheakBeforeEvent
     * reloads only while this fragment is visible, and it keeps the current dates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        if (baseEvent instanceof ConstructionLogEvent) {
            ConstructionLogEvent event = (ConstructionLogEvent) baseEvent;
            start_date = event.getStart_date();
            end_date = event.getEnd_date();
            // Emptying the data first makes the adapter show its empty view, so lodView stays on
            // screen until the response replaces it.
            constructionLogAdapter.replaceData(new ArrayList<>());
            constructionLogAdapter.setEmptyView(lodView);
            index = 1;
            mPresenter.getRefreshData(start_date, end_date, stage_id, index + "", "20");
        } else if (baseEvent instanceof CheakBeforeEvent) {
            activityIsHave();
            if (isVisible) {
                constructionLogAdapter.replaceData(new ArrayList<>());
                constructionLogAdapter.setEmptyView(lodView);
                index = 1;
                mPresenter.getRefreshData(start_date, end_date, stage_id, index + "", "20");
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored so that the CheakBeforeEvent branch can skip reloading fragments the user cannot
        // see.
        isVisible = isVisibleToUser;
    }

    @Override
    protected ConstructionLogPresenter createPresenter() {
        return new ConstructionLogPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_construction_log;
    }

    @Override
    protected void initViews() {
        // Registration is paired with the unregister call in onDestroy, so events arrive only
        // between the two.
        EventBus.getDefault().register(this);
        stage_id = getArguments().getString("stage_id", "");

        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_log.setLayoutManager(layoutManager);
        constructionLogAdapter = new ConstructionLogAdapter(mContext, R.layout.item_construction_log);
        rv_log.setAdapter(constructionLogAdapter);
        // The RecyclerView's parent is passed so the layout params resolve, with attach set to
        // false so the view is not added there; the adapter shows it as its empty view.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_log.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_log.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        lodView = LayoutInflater.from(mContext).inflate(R.layout.lod_view, (ViewGroup) rv_log.getParent(), false);

        constructionLogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.but_01:
                        // A row with an empty mobile number does nothing. Without CALL_PHONE
                        // permission this handler only requests it with request code 1, and places
                        // no call.
                        if (!TextUtils.isEmpty(constructionLogAdapter.getData().get(position).getMobile())) {
                            if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                            } else {
                                call(constructionLogAdapter.getData().get(position).getMobile());
                            }
                        }
                        break;
                    case R.id.but_02:
                        Bundle bundle = new Bundle();
                        // The tapped row's id is passed under the key "id" to
                        // CheckBeforeAcceptanceActivity.
                        bundle.putString("id", constructionLogAdapter.getData().get(position).getId());
                        openActivity(CheckBeforeAcceptanceActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested here rather than in initViews. It uses whatever dates are
        // set at that moment, which are empty unless an event came first.
        mPresenter.getRefreshData(start_date, end_date, stage_id, index + "", "20");
    }

    public void call(String phone) {
        // ACTION_CALL dials at once rather than opening the dialer, so it needs CALL_PHONE; the
        // click handler checks that permission before calling this.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Raised before the request. If the request fails, showError undoes this.
        index++;
        mPresenter.getLoadMoreData(start_date, end_date, stage_id, index + "", "20");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Refresh keeps the current date filter and stage and only goes back to page 1.
        index = 1;
        mPresenter.getRefreshData(start_date, end_date, stage_id, index + "", "20");
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<ConstructionLogResponse> model) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty or missing list clears the rows and shows notDataView. Otherwise the new page
        // replaces everything shown.
        if (ListUtil.isEmptyList(model.getData().getList())) {
            constructionLogAdapter.replaceData(new ArrayList<ConstructionLogResponse.ListBean>());
            constructionLogAdapter.setEmptyView(notDataView);
        } else {
            constructionLogAdapter.replaceData(model.getData().getList());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<ConstructionLogResponse> model) {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
        // An empty page appends nothing, but index stays on the page that was asked for.
        if (!ListUtil.isEmptyList(model.getData().getList())) {
            constructionLogAdapter.addData(model.getData().getList());
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        activityIsHave();
        // Both indicators are finished because this method does not know whether a refresh or a
        // load-more failed. Existing rows stay visible, and errorView shows only when the list is
        // empty.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
            if (index > 1) {
                index--;
            }
            if (constructionLogAdapter.getData().isEmpty()) {
                constructionLogAdapter.setEmptyView(errorView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews; without it the bus would keep delivering events
        // to this destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }
}
