/*
 * Shows a paged list of one user's fans, loaded through FansListPresenter with a fixed "2" as the
 * last argument. Paging works like the other lists: refresh resets index to 1, load-more asks for
 * index + 1, and index is raised on success. A row's follow button calls doGz. Its reply updates
 * every row with that follower_id and posts a FollowFanEvent on EventBus for other screens.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.Event.FollowFanEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.FollowListResponse;
import com.milarix.lionrenovation.contract.FansListView;
import com.milarix.lionrenovation.presenter.FansListPresenter;
import com.milarix.lionrenovation.ui.adapter.FansListAdapter;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FansListFragment extends BaseFragment<FansListPresenter> implements OnRefreshLoadMoreListener, FansListView {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private FansListAdapter fansListAdapter;
    /**
     * Last page received; it only moves forward in onLoadMoreDataSuccess and goes back to 1 on
     * refresh.
     */
    private int index = 1;
    private String user_id = "";
    private View notDataView;
    private View errorView;

    public static FansListFragment newInstance(String user_id) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        FansListFragment fragment = new FansListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FansListPresenter createPresenter() {
        return new FansListPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_follow_fans;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        user_id = getArguments().getString("user_id", "");

        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        fansListAdapter = new FansListAdapter(mContext, R.layout.item_follow_fans);
        rv_list.setAdapter(fansListAdapter);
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

        fansListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // is_follow 0 sends "1" and is_follow 3 sends "0"; any other value sends nothing.
                // The row itself is not changed until onDoGzSuccess replies.
                if (view.getId() == R.id.but_gz) {
                    if (fansListAdapter.getData().get(position).getIs_follow() == 0) {
                        mPresenter.doGz(fansListAdapter.getData().get(position).getFollower_id(), "1");
                    } else if (fansListAdapter.getData().get(position).getIs_follow() == 3) {
                        mPresenter.doGz(fansListAdapter.getData().get(position).getFollower_id(), "0");
                    }
                }
            }
        });

        // The fixed "2" is sent on every page request, both here and in onRefresh and onLoadMore.
        mPresenter.getRefreshData(index + "", "20", user_id, "2");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // index is raised once the requested page arrives, also if it comes back empty, and not if
        // it fails.
        mPresenter.getLoadMoreData((index + 1) + "", "20", user_id, "2");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        index = 1;
        mPresenter.getRefreshData(index + "", "20", user_id, "2");
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<FollowListResponse>> model) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty or missing list clears the rows and shows notDataView; otherwise the page
        // replaces everything shown.
        if (ListUtil.isEmptyList(model.getData())) {
            fansListAdapter.replaceData(new ArrayList<FollowListResponse>());
            fansListAdapter.setEmptyView(notDataView);
        } else {
            fansListAdapter.replaceData(model.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<FollowListResponse>> model) {
        activityIsHave();
        // Raised before the empty check, so an empty page still moves index on.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(model.getData())) {
            fansListAdapter.addData(model.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        // A failed refresh clears the rows and shows notDataView; tapping it retries.
        smartrefreshlayout.finishRefresh(true);
        fansListAdapter.replaceData(new ArrayList<FollowListResponse>());
        fansListAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // Rows and index stay as they are, so the next load-more asks for the same page.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void onDoGzSuccess(BaseModel<String> model, String id) {
        // A reply of "1" sets the matching rows to 0 and posts an event carrying "3". A reply of
        // "3" sets them to 3 and posts an event carrying "2". Any other reply changes nothing and
        // posts nothing.
        if (model.getData().equals("1")) {
            setGZById(id, 0);
            EventBus.getDefault().post(new FollowFanEvent(0, 0, "3"));
        } else if (model.getData().equals("3")) {
            setGZById(id, 3);
            EventBus.getDefault().post(new FollowFanEvent(0, 0, "2"));
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        activityIsHave();
        // Only the indicators are closed; rows, index and follow states are left as they are.
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    /**
     * Every row whose follower_id equals id is updated and redrawn on its own. If no row matches,
     * nothing changes.
     */
    private void setGZById(String id, int isGZ) {
        for (int i = 0; i < fansListAdapter.getData().size(); i++) {
            if (fansListAdapter.getData().get(i).getFollower_id().equals(id)) {
                fansListAdapter.getData().get(i).setIs_follow(isGZ);
                fansListAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
