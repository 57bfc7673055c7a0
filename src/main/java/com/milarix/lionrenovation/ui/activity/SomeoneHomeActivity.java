/*
 * Shows one home's renovation profile. It reads a home_id from the launching intent, asks
 * UserHomePresenter for that home's data, and fills the header, owner, current-stage, goods, blog
 * and stage-timeline views in onGetDataSuccess. The blog list in rv_dynamic pages on its own: the
 * ll_new toggle reloads page one through getRefreshData, and the refresh layout's load-more asks
 * getLoadMoreData for the next page, with results arriving in onRefreshDataSuccess and
 * onLoadMoreDataSuccess. userHomeResponse, index and sort are the state shared by those callbacks
 * and the click handler. As the collapsing app bar scrolls, a listener fades the toolbar from
 * transparent to white and switches its title colour, back icon and status-bar mode.
 */
package com.milarix.lionrenovation.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.UserHomeResponse;
import com.milarix.lionrenovation.contract.UserHomeView;
import com.milarix.lionrenovation.presenter.UserHomePresenter;
import com.milarix.lionrenovation.ui.adapter.MsRecommendAdapter;
import com.milarix.lionrenovation.ui.adapter.RenovationDynamicAdapter;
import com.milarix.lionrenovation.ui.adapter.TimeLineAdapter01;
import com.milarix.lionrenovation.ui.adapter.TimeLineAdapter02;
import com.milarix.lionrenovation.utils.DensityUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;
import com.milarix.mymvp.utils.ListUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SomeoneHomeActivity extends BaseActivity<UserHomePresenter> implements UserHomeView, OnLoadMoreListener {
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_householder)
    TextView tv_householder;
    @BindView(R.id.tv_stage)
    TextView tv_stage;
    @BindView(R.id.civ_householder_head)
    CircleImageView civ_householder_head;
    @BindView(R.id.tv_householder_name)
    TextView tv_householder_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_wgtp)
    LinearLayout ll_wgtp;
    @BindView(R.id.ll_ckhx)
    LinearLayout ll_ckhx;
    @BindView(R.id.rv_ms_recommend)
    RecyclerView rv_ms_recommend;
    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;
    @BindView(R.id.ll_zxrl)
    LinearLayout ll_zxrl;
    @BindView(R.id.ll_sgtz)
    LinearLayout ll_sgtz;
    @BindView(R.id.ll_look_num)
    LinearLayout ll_look_num;
    @BindView(R.id.ll_go_worker_home)
    LinearLayout ll_go_worker_home;
    @BindView(R.id.rv_01)
    RecyclerView rv_01;
    @BindView(R.id.rv_02)
    RecyclerView rv_02;
    @BindView(R.id.civ_overseer_head)
    CircleImageView civ_overseer_head;
    @BindView(R.id.tv_overseer_name)
    TextView tv_overseer_name;
    @BindView(R.id.tv_floor_name)
    TextView tv_floor_name;
    @BindView(R.id.tv_floor_area)
    TextView tv_floor_area;
    @BindView(R.id.civ_construction_head)
    CircleImageView civ_construction_head;
    @BindView(R.id.tv_construction_name)
    TextView tv_construction_name;
    @BindView(R.id.tv_work_type)
    TextView tv_work_type;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.ll_root)
    CoordinatorLayout ll_root;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.iv_new)
    ImageView iv_new;
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    @BindView(R.id.ll_new)
    LinearLayout ll_new;
    @BindView(R.id.ll_line)
    LinearLayout ll_line;

    /**
     * Scroll distance in pixels over which the toolbar fades in. It is 0 until initViews sets it
     * to 70dp.
     */
    private int height = 0;
    /**
     * Home to show, taken from the "home_id" intent extra. It stays empty when the intent has no
     * extras, and every presenter request sends it.
     */
    private String home_id = "";
    /**
     * Page number for the dynamics list. It starts at 1, and each load-more raises it once the
     * requested page arrives.
     */
    private int index = 1;
    /**
     * Sort value sent with each blog request. The ll_new click flips it between "2" and "1" and
     * restarts paging.
     */
    private String sort = "2";

    private MsRecommendAdapter msRecommendAdapter;
    private RenovationDynamicAdapter renovationDynamicAdapter;
    private TimeLineAdapter01 timeLineAdapter01;
    private TimeLineAdapter02 timeLineAdapter02;
    /**
     * Last full response. It is null until onGetDataSuccess runs, so each navigation click returns
     * early when this object, or the part of it that click needs, is null.
     */
    private UserHomeResponse userHomeResponse;

    @Override
    protected boolean isNeedLoadStatusBar() {
        // Returns false; initViews styles the status bar itself through StatusBarUtil.
        return false;
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        // Returns false; the layout supplies its own toolbar, which initViews installs with
        // setSupportActionBar.
        return false;
    }

    @Override
    protected UserHomePresenter createPresenter() {
        return new UserHomePresenter(this);
    }

    @Override
    protected void initViews() {
        if (getIntent().getExtras() != null) {
            // The default argument keeps home_id non-null when the extras lack the key.
            home_id = getIntent().getExtras().getString("home_id", "");
        }
        setSupportActionBar(toolbar);
        toolbar.setTitle("某某的家");
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);
        // Pull-to-refresh is off and only load-more stays enabled, so onLoadMore is the only
        // callback this layout triggers.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setOnLoadMoreListener(this);
        //最新好物推荐
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_ms_recommend.setLayoutManager(linearLayoutManager);
        msRecommendAdapter = new MsRecommendAdapter(mContext, R.layout.item_ms_recommend);
        rv_ms_recommend.setAdapter(msRecommendAdapter);
        msRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is read from the adapter's current data at the clicked position, so it
                // matches whatever replaceData set last.
                bundle.putString("goodsId",msRecommendAdapter.getData().get(position).getId());
                openActivity(GoodsDetailActivity.class, bundle);
            }
        });
        //装修动态
        LinearLayoutManager linearLayoutManager01 = new LinearLayoutManager(mContext);
        linearLayoutManager01.setOrientation(LinearLayoutManager.VERTICAL);
        rv_dynamic.setLayoutManager(linearLayoutManager01);
        renovationDynamicAdapter = new RenovationDynamicAdapter(mContext, R.layout.item_renovation_dynamic);
        rv_dynamic.setAdapter(renovationDynamicAdapter);
        //样式1
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rv_01.setLayoutManager(gridLayoutManager);
        timeLineAdapter01 = new TimeLineAdapter01(mContext, R.layout.item_someone_home_rv01);
        rv_01.setAdapter(timeLineAdapter01);
        //样式2
        GridLayoutManager gridLayoutManager01 = new GridLayoutManager(mContext, 4);
        rv_02.setLayoutManager(gridLayoutManager01);
        timeLineAdapter02 = new TimeLineAdapter02(mContext, R.layout.item_someone_home_rv02);
        rv_02.setAdapter(timeLineAdapter02);
        // rv_02 places its four columns right to left. The list given to it is reversed in
        // onGetDataSuccess, so stages 4 to 7 passed as 7,6,5,4 still read 4,5,6,7 from left to
        // right.
        rv_02.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Converts 70dp for the screen density; at density 3, for example, height becomes 210px.
        height = DensityUtil.dip2px(this, 70f);
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses, which is why every test uses Math.abs.
                if (Math.abs(verticalOffset) == 0) {//完全展开
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.white));
                    toolbar.setNavigationIcon(R.mipmap.icon_back_whtie);
                    StatusBarUtil.setDarkMode(SomeoneHomeActivity.this);//设置状态栏深色字体图标
                } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) <= height) {
                    // Alpha grows linearly with scroll. With height 210 and offset -105, a = 105 /
                    // 210 * 255 = 127.5, and the cast below makes it 127.
                    float a = ((float) Math.abs(verticalOffset) / (float) height) * 255;
                    // The white background is set again on each call because setAlpha works on the
                    // drawable that setBackgroundColor just installed.
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbar.getBackground().setAlpha((int) a);
                    // Only an offset exactly equal to height switches the title, icon and status
                    // bar in this branch. Larger offsets fall to the else branch, which applies
                    // the same collapsed look, so a fling that skips this exact value still ends
                    // in that state.
                    if (Math.abs(verticalOffset) == height) {
                        toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.black));
                        toolbar.setNavigationIcon(R.drawable.icon_back);
                        StatusBarUtil.setLightMode(SomeoneHomeActivity.this);//设置状态栏浅色字体图标
                    }
                } else {
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.black));
                    toolbar.setNavigationIcon(R.drawable.icon_back);
                    StatusBarUtil.setLightMode(SomeoneHomeActivity.this);//设置状态栏浅色字体图标
                }
            }
        });
        // Adapters and listeners are all attached before this request, so the success callback can
        // fill them straight away.
        mPresenter.getUserHomeData(home_id);
        // Covers ll_root with a skeleton placeholder until onGetDataSuccess or showError hides it.
        onShowSkeleton(ll_root, R.layout.sk_activity_someone_home);
    }

    @OnClick({R.id.ll_go_worker_home, R.id.ll_sgtz, R.id.ll_zxrl,
            R.id.ll_look_num, R.id.ll_wgtp, R.id.ll_ckhx, R.id.ll_screen,R.id.ll_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_go_worker_home:
                if (userHomeResponse == null || userHomeResponse.getStage_now() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userHomeResponse.getStage_now().getArtisan_id());
                openActivity(CraftsmanHomePageActivity.class, bundle);
                break;
            case R.id.ll_sgtz:
                if (userHomeResponse == null || userHomeResponse.getHome() == null) {
                    return;
                }
                Bundle bundle01 = new Bundle();
                bundle01.putString("home_id", userHomeResponse.getHome().getId());
                // The ll_wgtp click opens the same DrawingListActivity for the same home with
                // "from" set to "1"; this value is the only difference between the two.
                bundle01.putString("from", "0");
                openActivity(DrawingListActivity.class, bundle01);
                break;
            case R.id.ll_zxrl:
                if (userHomeResponse == null || userHomeResponse.getHome() == null) {
                    return;
                }
                Bundle bundle02 = new Bundle();
                bundle02.putString("home_id",  userHomeResponse.getHome().getId());
                openActivity(RenovationCalendarActivity02.class, bundle02);
                break;
            case R.id.ll_wgtp:
                if (userHomeResponse == null || userHomeResponse.getHome() == null) {
                    return;
                }
                Bundle bundle03 = new Bundle();
                bundle03.putString("home_id", userHomeResponse.getHome().getId());
                bundle03.putString("from", "1");
                openActivity(DrawingListActivity.class, bundle03);
                break;
            case R.id.ll_ckhx:
                if (userHomeResponse == null || userHomeResponse.getHome() == null) {
                    return;
                }
                Bundle bundle04 = new Bundle();
                bundle04.putString("home_id", userHomeResponse.getHome().getId());
                openActivity(HouseCostActivity.class, bundle04);
                break;
            case R.id.ll_new:
                // A sort value other than "1" or "2" is left as it is.
                if (sort.equals("2")) {
                    sort = "1";
                } else if (sort.equals("1")) {
                    sort = "2";
                }
                // Paging restarts. index returns to 1 and page 1 is requested through
                // getRefreshData, whose result replaces the list instead of adding to it.
                index = 1;
                mPresenter.getRefreshData(home_id, "", index + "", "20", sort);
                break;
        }
    }

    @Override
    public void onGetDataSuccess(BaseModel<UserHomeResponse> model) {
        onHideSkeleton();
        // Stored before any section is filled, so the click handlers can use it even when some
        // sections below are null.
        userHomeResponse = model.getData();
        // Each section below is filled only when its sub-object is non-null. When it is null, its
        // views keep whatever they showed before.
        if (model.getData().getUser() != null) {
            GlideUtil.loadImg(this, model.getData().getUser().getAvatar(), civ_head);
            tv_householder.setText(model.getData().getUser().getNickname());
            GlideUtil.loadImg(this, model.getData().getUser().getAvatar(), civ_householder_head);
            tv_householder_name.setText(model.getData().getUser().getNickname());
            if (model.getData().getUser().getGender().equals("0")) {//性别：0、未知；1、男；2、女；
                tv_sex.setText("未知");
            } else if (model.getData().getUser().getGender().equals("1")) {
                tv_sex.setText("男");
            } else if (model.getData().getUser().getGender().equals("2")) {
                tv_sex.setText("女");
            }
            tv_city.setText(model.getData().getUser().getAddress());
        }
        if (model.getData().getHome() != null) {
            // Replaces the placeholder title set in initViews with the home's name followed by
            // "的家".
            toolbar.setTitle(model.getData().getHome().getName() + "的家");
            tv_floor_name.setText("楼盘：" + model.getData().getHome().getReal_estate());
            tv_floor_area.setText("建面：" + model.getData().getHome().getArea() + "㎡");
        }
        if (model.getData().getStage_now() != null) {
            tv_stage.setText(model.getData().getStage_now().getStatus_desc());
            GlideUtil.loadImg(this, model.getData().getStage_now().getStage_avatar(), civ_construction_head);
            tv_construction_name.setText(model.getData().getStage_now().getStage_nickname());
            tv_work_type.setText(model.getData().getStage_now().getName());
        }
        tv_look_num.setText(model.getData().getLooks_count());
        // A null or empty list leaves that adapter's current items in place instead of clearing
        // them.
        if (!ListUtil.isEmptyList(model.getData().getGoods_list())) {
            msRecommendAdapter.replaceData(model.getData().getGoods_list());
        }
        if (!ListUtil.isEmptyList(model.getData().getBlog_list())) {
            renovationDynamicAdapter.replaceData(model.getData().getBlog_list());
        }
        // The timeline row is shown only when the stage list has items. With one to three stages
        // it is made visible, but this method fills neither grid.
        if (!ListUtil.isEmptyList(model.getData().getRenovation_stage_list())) {
            ll_line.setVisibility(View.VISIBLE);
            // The list is split when it has at least four stages. With 10 stages, rv_01 gets
            // stages 0 to 3, the rest (4 to 9) is cut to 4 to 7, and rv_02 gets 7,6,5,4.
            if (model.getData().getRenovation_stage_list().size() > 3) {
                timeLineAdapter01.replaceData(model.getData().getRenovation_stage_list().subList(0, 4));
                // subList returns views backed by the response's list, so no elements are copied.
                List<UserHomeResponse.RenovationStageListBean> finishList = model.getData().getRenovation_stage_list().subList(4, model.getData().getRenovation_stage_list().size());
                if (finishList.size() > 4) {
                    finishList = finishList.subList(0, 4);
                }
                // Reversing is paired with the right-to-left layout of rv_02 set in initViews.
                Collections.reverse(finishList);
                timeLineAdapter02.replaceData(finishList);
            }
        } else {
            ll_line.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for page index + 1 without changing index; with index at 1 it sends "2". Only
        // onLoadMoreDataSuccess advances index, so after a failure the next load-more asks for the
        // same page again.
        mPresenter.getLoadMoreData(home_id, "", (index + 1) + "", "20", sort);
    }

    @Override
    public void onRefreshDataSuccess(BaseModel<List<UserHomeResponse.BlogListBean>> model) {
        // Called before the layout and adapter are touched, as it is in every list callback below.
        activityIsHave();
        smartrefreshlayout.finishRefresh(true);
        if (ListUtil.isEmptyList(model.getData())) {
            // An empty or null result clears the list with a new empty one, unlike
            // onGetDataSuccess, which leaves old items in place.
            renovationDynamicAdapter.replaceData(new ArrayList<UserHomeResponse.BlogListBean>());
        } else {
            renovationDynamicAdapter.replaceData(model.getData());
        }
    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<UserHomeResponse.BlogListBean>> model) {
        activityIsHave();
        // The requested page has arrived, so index now names the last page loaded and the next
        // onLoadMore asks for the one after it.
        index++;
        smartrefreshlayout.finishLoadMore(true);
        // Results are added after the existing blogs. An empty page adds nothing, but index has
        // still advanced.
        if (!ListUtil.isEmptyList(model.getData())) {
            renovationDynamicAdapter.addData(model.getData());
        }
    }

    @Override
    public void onLoadMoreDataError() {
        activityIsHave();
        // Only ends the load-more animation; index stays the same, so the failed page is requested
        // again next time.
        smartrefreshlayout.finishLoadMore(true);
    }

    @Override
    public void showError(String s) {
        super.showError(s);
        activityIsHave();
        // Hides the skeleton so a failed first load does not leave the placeholder covering the
        // screen.
        onHideSkeleton();
    }

    @Override
    protected int getChildInflateLayout() {
        // Content layout whose views the @BindView fields above refer to.
        return R.layout.activity_someone_home;
    }
}
