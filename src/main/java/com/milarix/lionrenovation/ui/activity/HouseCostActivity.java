/*
 * Shows the cost summary for one home: a collapsing header with the total price, the owner's
 * avatar and nickname, and a list of stages. initViews reads home_id from the launching intent and
 * sets up the toolbar, the list and the scroll listener. Only then does it ask the presenter for
 * data. The presenter answers through onGetHouseCostDataSuccess, which fills the header and the
 * adapter. Tapping a stage row, or one of its two inner areas, opens HouseCostDetailActivity with
 * that stage's prices and the tab index to open first.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HouseCostResponse;
import com.milarix.lionrenovation.contract.HouseCostView;
import com.milarix.lionrenovation.presenter.HouseCostPresenter;
import com.milarix.lionrenovation.ui.adapter.HouseCostAdapter;
import com.milarix.lionrenovation.utils.DensityUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HouseCostActivity extends BaseActivity<HouseCostPresenter> implements HouseCostView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.rv_cost)
    RecyclerView rv_cost;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    @BindView(R.id.tv_tol_cost)
    TextView tv_tol_cost;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_name)
    TextView tv_name;

    private HouseCostAdapter houseCostAdapter;
    /**
     * Scroll distance in pixels over which the toolbar fades from transparent to white. It stays 0
     * until initViews converts 70 dp to pixels.
     */
    private int height = 0;
    /**
     * Stays empty when the activity starts without extras or without that key. Even then it is
     * still sent to the presenter and passed on to the detail screen.
     */
    private String home_id = "";

    @Override
    protected HouseCostPresenter createPresenter() {
        return new HouseCostPresenter(this);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_house_cost;
    }

    @Override
    protected void initViews() {
        Bundle bd = getIntent().getExtras();
        if (null != bd) {
            home_id = bd.getString("home_id", "");
        }

        setSupportActionBar(toolbar);
        toolbar.setTitle("参考花销");
        //设置状态栏透明
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        //设置状态栏深色模式
        StatusBarUtil.setDarkMode(this);

        // Both pull gestures are turned off; the layout only hosts the list, and the data is
        // requested once from initViews.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_cost.setLayoutManager(layoutManager);

        // The adapter starts empty; rows appear only when the success callback replaces its data.
        houseCostAdapter = new HouseCostAdapter(mContext, R.layout.item_house_cost);
        rv_cost.setAdapter(houseCostAdapter);
        houseCostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //总花销
                Bundle bd = new Bundle();
                // position indexes the adapter's current data list. The extras written here and in
                // the child-click handler use the same keys that HouseCostDetailActivity reads.
                bd.putString("all_price", houseCostAdapter.getData().get(position).getStage_all_price());
                bd.putString("service_price", houseCostAdapter.getData().get(position).getStage_service_price());
                bd.putString("renovation_price", houseCostAdapter.getData().get(position).getStage_renovation_price());
                bd.putString("home_id", home_id);
                bd.putString("stage_id", houseCostAdapter.getData().get(position).getStage_id());
                // pos sets which tab the detail screen opens on: 0 for a tap on the row itself, 1
                // for ll_rg and 2 for ll_fc below. This matches the order of that screen's three
                // fragments.
                bd.putInt("pos", 0);
                openActivity(HouseCostDetailActivity.class, bd);
            }
        });
        houseCostAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child view with any other id falls through and does nothing.
                switch (view.getId()) {
                    case R.id.ll_fc:
                        Bundle bd = new Bundle();
                        bd.putString("all_price", houseCostAdapter.getData().get(position).getStage_all_price());
                        bd.putString("service_price", houseCostAdapter.getData().get(position).getStage_service_price());
                        bd.putString("renovation_price", houseCostAdapter.getData().get(position).getStage_renovation_price());
                        bd.putString("home_id", home_id);
                        bd.putString("stage_id", houseCostAdapter.getData().get(position).getStage_id());
                        bd.putInt("pos", 2);
                        openActivity(HouseCostDetailActivity.class, bd);
                        break;
                    case R.id.ll_rg:
                        Bundle bd1 = new Bundle();
                        bd1.putString("all_price", houseCostAdapter.getData().get(position).getStage_all_price());
                        bd1.putString("service_price", houseCostAdapter.getData().get(position).getStage_service_price());
                        bd1.putString("renovation_price", houseCostAdapter.getData().get(position).getStage_renovation_price());
                        bd1.putString("home_id", home_id);
                        bd1.putString("stage_id", houseCostAdapter.getData().get(position).getStage_id());
                        bd1.putInt("pos", 1);
                        openActivity(HouseCostDetailActivity.class, bd1);
                        break;
                }
            }
        });

        /**
         * 滚动监听
         */
        height = DensityUtil.dip2px(HouseCostActivity.this, 70);
        // verticalOffset is 0 when the app bar is fully expanded and becomes more negative as it
        // collapses, so only its absolute value is compared with height.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully expanded: the bar is transparent, with a white title and white back icon
                // over the header.
                if (Math.abs(verticalOffset) == 0) {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    //设置标题的颜色
                    toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.white));
                    //设置导航图标
                    toolbar.setNavigationIcon(R.mipmap.icon_back_whtie);
                    //设置状态栏深色模式
                    StatusBarUtil.setDarkMode(HouseCostActivity.this);
                } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) <= height) {//渐变开始
                    // Alpha rises in a straight line with scroll distance. For example, if 70 dp
                    // comes to 210 px, an offset of -105 gives a scale of 0.5 and an alpha of 127
                    // after the cast truncates it. An offset of -210 gives 255.
                    float scale = (float) Math.abs(verticalOffset) / (float) height;//背景透明度随滚动渐变
                    float alpha = scale * 255;
                    // The background is set to opaque white first, then made partly transparent
                    // through the drawable's alpha.
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbar.getBackground().setAlpha((int) alpha);
                    // The title, icon and status bar change only when the offset lands exactly on
                    // height. An offset that jumps past height is handled by the else branch below
                    // instead.
                    if (Math.abs(verticalOffset) == height) {
                        toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.black));
                        toolbar.setNavigationIcon(R.drawable.icon_back);
                        StatusBarUtil.setLightMode(HouseCostActivity.this);
                    }
                } else {//滚动到顶部
                    // Collapsed past the fade distance: the bar is fully opaque white, with a dark
                    // title and icon and a light-mode status bar.
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.black));
                    toolbar.setNavigationIcon(R.drawable.icon_back);//设置导航图标
                    StatusBarUtil.setLightMode(HouseCostActivity.this);
                }
            }
        });

        // Requested last, after the adapter exists, so the success callback finds the adapter
        // already created.
        mPresenter.getHouseCostData(home_id);
    }

    @Override
    public void onGetHouseCostDataSuccess(BaseModel<HouseCostResponse> result) {
        // getData and getUser_info are dereferenced without checks, so both must be non-null when
        // this callback runs. The total is shown with a yuan sign in front.
        tv_tol_cost.setText("￥" + result.getData().getAll_price());
        GlideUtil.loadImg(HouseCostActivity.this, result.getData().getUser_info().getAvatar(), civ_head);
        tv_name.setText(result.getData().getUser_info().getNickname());

        // An empty or missing list leaves the adapter's existing rows in place instead of clearing
        // them.
        if (!ListUtil.isEmptyList(result.getData().getList())) {
            houseCostAdapter.replaceData(result.getData().getList());
        }
    }

    /**
     * Returns false to the base activity's status-bar hook. This screen sets its status bar
     * through StatusBarUtil, both in initViews and in the offset listener.
     */
    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        // Returns false because this layout has its own Toolbar, which initViews sets as the
        // support action bar.
        return false;
    }
}
