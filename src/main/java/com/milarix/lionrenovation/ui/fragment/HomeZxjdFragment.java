/*
 * Shows a two-column staggered grid filled once from TestDataUtil.getImageData(4). No presenter,
 * paging or refresh is used, and tapping any item opens RenovationNodeActivity with no extras.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.activity.RenovationNodeActivity;
import com.milarix.lionrenovation.ui.adapter.HomeZxjdAdapter;
import com.milarix.lionrenovation.ui.widget.FullyStaggeredGridLayoutManager;
import com.milarix.lionrenovation.utils.TestDataUtil;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BasePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <pre>
 *     desc   : 首页 装修进度
 * </pre>
 */
public class HomeZxjdFragment extends BaseFragment {


    @BindView(R.id.rv_jx)
    RecyclerView rvJx;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    private HomeZxjdAdapter homeZxjdAdapter;



    public static HomeZxjdFragment newInstance() {
        return new HomeZxjdFragment();
    }



    /**
     * Returns null. Nothing in this fragment reads mPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        // Shares fragment_home_jx with HomeJxFragment, so it binds the same rv_jx and
        // smartrefreshlayout ids.
        return R.layout.fragment_home_jx;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected void initViews() {
        // Refresh is disabled and no load-more listener is set, so the list never changes after it
        // is filled below.
        smartrefreshlayout.setEnableRefresh(false);
        rvJx.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvJx.setLayoutManager(layoutManager);

        homeZxjdAdapter = new HomeZxjdAdapter(mContext, R.layout.item_home_jx);
        rvJx.setAdapter(homeZxjdAdapter);
        homeZxjdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The position is ignored, so every item opens the same screen.
                startActivity(new Intent(mContext,RenovationNodeActivity.class));
            }
        });

        homeZxjdAdapter.replaceData(TestDataUtil.getImageData(4));

    }

    @Override
    public void onClick(View view) {

    }

}
