/*
 * Lists messages of one type, 20 rows per page, through MessageListPresenter. A pull-to-refresh
 * reloads page 1 and replaces the rows, and load-more asks for the page after index and appends
 * it. An empty or failed refresh shows a tap-to-refresh empty view. Tapping a row opens
 * MyMsgDetailActivity with the type, id and read flag. When the detail loads it posts a ReadEvent,
 * which this activity receives while registered with EventBus (from initViews until onDestroy) and
 * uses to mark the matching row as read.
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
import com.milarix.lionrenovation.Event.ReadEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.MessageListResponse;
import com.milarix.lionrenovation.contract.MessageListView;
import com.milarix.lionrenovation.presenter.MessageListPresenter;
import com.milarix.lionrenovation.ui.adapter.MyMsgListAdapter;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMsgListActivity extends BaseActivity<MessageListPresenter> implements OnRefreshLoadMoreListener, MessageListView {
    @BindView(R.id.rv_msg)
    RecyclerView rv_msg;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private MyMsgListAdapter myMsgListAdapter;
    private View notDataView;
    private View errorView;
    /**
     * This is the page last loaded. Refresh resets it to 1, and load-more increments it once the
     * next page arrives.
     */
    private int index = 1;
    /**
     * "1" is kept only when the intent has no extras at all; extras without a "type" key make it
     * "".
     */
    private String type = "1";

    @Override
    protected MessageListPresenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_msg_list;
    }

    /**
     * Runs on the main thread because it changes adapter rows. It receives every BaseEvent, but
     * only ReadEvent, whose getMsg carries the message id, has an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        if (baseEvent instanceof ReadEvent) {
            ReadEvent readEvent = (ReadEvent) baseEvent;
            setReadById(readEvent.getMsg());
        }
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy; without that, the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "");
        }
        // The title is the same for every type.
        mToolbar.setTitle("付款通知");
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_msg.setLayoutManager(linearLayoutManager);
        myMsgListAdapter = new MyMsgListAdapter(mContext, R.layout.item_my_msg_list);
        rv_msg.setAdapter(myMsgListAdapter);
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it only once it is set as the empty view.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) rv_msg.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, (ViewGroup) rv_msg.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        myMsgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                bundle.putString("id", myMsgListAdapter.getData().get(position).getId());
                // The read flag is passed as the string "1" or "0" because MyMsgDetailActivity
                // reads every extra as a String.
                if (myMsgListAdapter.getData().get(position).isIs_read()) {
                    bundle.putString("is_read", "1");
                } else {
                    bundle.putString("is_read", "0");
                }
                openActivity(MyMsgDetailActivity.class, bundle);
            }
        });
        mPresenter.getRefreshData("" + index, "20", type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // index is not advanced here but only in onLoadMoreDataSuccess, so a failed load-more asks
        // for the same page again. For example, with pages 1 and 2 loaded, index is 2 and this
        // requests "3".
        mPresenter.getLoadMoreData("" + (index + 1), "20", type);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting index here makes the next load-more ask for page 2 again.
        index = 1;
        mPresenter.getRefreshData("" + index, "20", type);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<MessageListResponse>> listBaseModel) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty first page clears any old rows and shows notDataView, which refreshes when
        // tapped.
        if (ListUtil.isEmptyList(listBaseModel.getData())) {
            myMsgListAdapter.replaceData(new ArrayList<>());
            myMsgListAdapter.setEmptyView(notDataView);
            return;
        }
        myMsgListAdapter.replaceData(listBaseModel.getData());
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<MessageListResponse>> listBaseModel) {
        activityIsHave();
        // index grows even when the returned page is empty, so each later load-more asks for the
        // next page number.
        index = index + 1;
        smartrefreshlayout.finishLoadMore(true);
        if (ListUtil.isEmptyList(listBaseModel.getData())) {
            return;
        }
        myMsgListAdapter.addData(listBaseModel.getData());
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // A failed refresh also clears the rows already shown, so the empty view appears instead
        // of stale data.
        myMsgListAdapter.replaceData(new ArrayList<>());
        myMsgListAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String data) {
        super.showError(data);
        activityIsHave();
        // Both the refresh and the load-more spinners are finished because the error may come from
        // either request.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    /**
     * Scans the adapter rows for the first one with this id, sets its read flag and redraws only
     * that row. An id that matches no loaded row changes nothing.
     */
    private void setReadById(String id) {
        for (int i = 0; i < myMsgListAdapter.getData().size(); i++) {
            if (id.equals(myMsgListAdapter.getData().get(i).getId())) {
                myMsgListAdapter.getData().get(i).setIs_read(true);
                myMsgListAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base cleanup, so events stop once the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
