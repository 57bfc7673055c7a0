/*
 * Shows a user's questions and answers as a vertical list inside a refresh layout. initViews sets
 * up the list, builds the empty-state views and fills the adapter with six items from
 * TestDataUtil.getImageData. Tapping any item opens QAndADetailActivity. No presenter is created
 * and no data request is made.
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
import com.milarix.lionrenovation.ui.adapter.PersonalHomePageQAndAAdapter;
import com.milarix.lionrenovation.utils.TestDataUtil;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 主页-问&答
 */
public class PersonalHomePageQAndAFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.rv_q_a)
    RecyclerView rv_q_a;//RecyclerView
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;//刷新加载

    private int index = 1;

    private PersonalHomePageQAndAAdapter personalHomePageQAndAAdapter;

    private View notDataView;
    private View errorView;

    /**
     * @return PersonalHomePageQAndAFragment
     */
    public static PersonalHomePageQAndAFragment newInstance() {
        // Takes no user id and sets no arguments.
        PersonalHomePageQAndAFragment personalHomePagePostFragment = new PersonalHomePageQAndAFragment();
        return personalHomePagePostFragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null leaves no presenter; nothing in this class calls one.
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_personal_home_page_q_a;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        // Pull and load-more gestures reach onRefresh and onLoadMore below.
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_q_a.setLayoutManager(manager);
        personalHomePageQAndAAdapter = new PersonalHomePageQAndAAdapter(mContext, R.layout.item_find_q_a);
        rv_q_a.setAdapter(personalHomePageQAndAAdapter);
        // Inflated against the list's parent without attaching it; tapping it starts a refresh
        // through the refresh layout.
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
        personalHomePageQAndAAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The intent carries no extras, so the detail screen is not told which item was
                // tapped.
                startActivity(new Intent(mContext, QAndADetailActivity.class));
            }
        });
        // replaceData swaps in the six items in one step; nothing else in this class changes the
        // list afterwards.
        personalHomePageQAndAAdapter.replaceData(TestDataUtil.getImageData(6));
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
}
