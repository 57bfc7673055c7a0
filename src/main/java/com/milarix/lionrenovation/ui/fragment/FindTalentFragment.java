/*
 * Shows the talent list on the find screen. Data loads twenty at a time through the presenter, and
 * the view callbacks replace the rows on refresh. Load-more is switched off in initViews, so the
 * lazy first load and pull-to-refresh are the requests the layout's gestures start. Follow taps go
 * to the presenter, whose result is posted as a GzEvent. The fragment's own subscriber, registered
 * in initViews and removed in onDestroy, then updates every row for that user.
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
import com.milarix.lionrenovation.Event.GzEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.TalentListResponse;
import com.milarix.lionrenovation.contract.TalentListView;
import com.milarix.lionrenovation.presenter.TalentListPresenter;
import com.milarix.lionrenovation.ui.activity.PersonalHomePageActivity;
import com.milarix.lionrenovation.ui.adapter.FindTalentAdapter;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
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

/**
 * @desc : 发现-达人
 */
public class FindTalentFragment extends BaseFragment<TalentListPresenter> implements OnRefreshLoadMoreListener, TalentListView {

    @BindView(R.id.rv_talent)
    RecyclerView rv_talent;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private FindTalentAdapter findTalentAdapter;
    private View notDataView, errorView;
    /**
     * Page number for the next request. It is reset to 1 by refresh and raised before each
     * load-more request, for example from 1 to 2.
     */
    private int index = 1;

    public static FindTalentFragment newInstance() {
        return new FindTalentFragment();
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_find_talent;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected TalentListPresenter createPresenter() {
        return new TalentListPresenter(this);
    }

    /**
     * Uses the same mapping as the recommend list: a "0" result sets follow state 1 and "1" sets
     * 0, so both lists agree for a followed user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        if (event instanceof GzEvent) { //关注事件
            GzEvent gzEvent = (GzEvent) event;
            if (gzEvent.getType().equals("0")) {
                setGZById(gzEvent.getId(), 1);
            } else if (gzEvent.getType().equals("1")) {
                setGZById(gzEvent.getId(), 0);
            }
        }
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        // Disables the pull-up gesture that would call onLoadMore, so the list normally holds only
        // page one.
        smartrefreshlayout.setEnableLoadMore(false);
        LinearLayoutManager talentManager = new LinearLayoutManager(mContext);
        talentManager.setOrientation(RecyclerView.VERTICAL);
        rv_talent.setLayoutManager(talentManager);
        findTalentAdapter = new FindTalentAdapter(mContext, R.layout.item_find_talent);
        rv_talent.setAdapter(findTalentAdapter);

        // Empty view for a blank or failed refresh; tapping it triggers autoRefresh and so
        // onRefresh.
        notDataView = LayoutInflater.from(mContext).inflate(R.layout.empty_view02, (ViewGroup) rv_talent.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });
        errorView = LayoutInflater.from(mContext).inflate(R.layout.error_view02, (ViewGroup) rv_talent.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smartrefreshlayout.autoRefresh();
            }
        });

        findTalentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.civ_head:
                        //头像点击
                        Bundle bundle = new Bundle();
                        // Avatar taps open the user's home page without the login check the
                        // recommend list applies.
                        bundle.putString("uid", findTalentAdapter.getData().get(position).getUser_id());
                        openActivity(PersonalHomePageActivity.class, bundle);
                        break;
                    case R.id.but_gz:
                        //关注点击
                        if (findTalentAdapter.getData().get(position).getIs_follow() == 0) { //未关注 则关注
                            mPresenter.doGz(findTalentAdapter.getData().get(position).getUser_id(), "1");

                        } else if (findTalentAdapter.getData().get(position).getIs_follow() == 1) { //已关注 则取消关注
                            mPresenter.doGz(findTalentAdapter.getData().get(position).getUser_id(), "0");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first visible load asks for page 1 with a page size of 20; this list sends no search
        // text.
        mPresenter.getRefreshData(index + "", "20");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // index is raised before the request, and neither the success nor the error callback
        // changes it afterwards.
        index = index + 1;
        mPresenter.getLoadMoreData(index + "", "20");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        index = 1;
        mPresenter.getRefreshData(index + "", "20");
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<TalentListResponse>> model) {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        // An empty result clears old rows and shows the empty view; otherwise the new page
        // replaces everything.
        if (ListUtil.isEmptyList(model.getData())) {
            findTalentAdapter.replaceData(new ArrayList<>());
            findTalentAdapter.setEmptyView(notDataView);
        } else {
            findTalentAdapter.replaceData(model.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<TalentListResponse>> model) {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
        if (!ListUtil.isEmptyList(model.getData())) {
            findTalentAdapter.addData(model.getData());
        }
    }

    @Override
    public void onRefreshDataError() {
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        findTalentAdapter.replaceData(new ArrayList<>());
        findTalentAdapter.setEmptyView(notDataView);
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void onDoGzSuccess(BaseModel<String> model, String uid) {
        // The row is not edited here. The posted GzEvent comes back through onMoonEvent to this
        // fragment and every other registered subscriber.
        if (model.getData().equals("0")) {
            EventBus.getDefault().post(new GzEvent(uid, "0"));
        } else if (model.getData().equals("1")) {
            EventBus.getDefault().post(new GzEvent(uid, "1"));
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Closes both animations because either request may have failed; the null check covers
        // views already cleared by unbind. This list uses no skeleton, so there is none to hide.
        super.showError(errorMsg);
        activityIsHave();
        if (smartrefreshlayout != null) {
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
    }

    //根据id 改变 粉丝关注
    private void setGZById(String uid, int gz) {
        // Updates each row with that user id, not just the first. For example, rows 1 and 4 both
        // change if the same user appears twice.
        for (int i = 0; i < findTalentAdapter.getData().size(); i++) {
            if (findTalentAdapter.getData().get(i).getUser_id().equals(uid)) {
                findTalentAdapter.getData().get(i).setIs_follow(gz);
                findTalentAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initViews so the bus stops delivering to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
