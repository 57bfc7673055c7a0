/*
 * Shows a craftsman's profile page: a collapsing header with avatar, rating, name, work type and
 * service figures, above a two-tab pager of fragments. initViews reads user_id from the launch
 * extras, wires the toolbar, the tab indicator and the pager, and then asks CraftsmanHomePresenter
 * for the profile; the presenter answers through onGetDataSuccess, which fills the header. While
 * the app bar scrolls, an offset listener fades the toolbar from transparent to white and switches
 * the title color, back icon and status-bar mode. user_id is shared state: both fragments and the
 * presenter request get the same value.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CraftsmanHomePageResponse;
import com.milarix.lionrenovation.contract.CraftsmanHomeView;
import com.milarix.lionrenovation.presenter.CraftsmanHomePresenter;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter;
import com.milarix.lionrenovation.ui.fragment.CraftmanHomePageDynamicFragment;
import com.milarix.lionrenovation.utils.DensityUtil;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 工匠主页
 */
public class CraftsmanHomePageActivity extends BaseActivity<CraftsmanHomePresenter> implements CraftsmanHomeView {
    /**
     * Header views looked up by id from activity_craftsman_home_page; onGetDataSuccess fills them
     * from the response's user info.
     */
    @BindView(R.id.mrb_star)
    MaterialRatingBar mrb_star;
    @BindView(R.id.tv_craftsman_name)
    TextView tv_craftsman_name;
    @BindView(R.id.tv_work_type)
    TextView tv_work_type;
    @BindView(R.id.tv_service_num)
    TextView tv_service_num;
    @BindView(R.id.ll_look_num)
    LinearLayout ll_look_num;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    /**
     * toolbar and app_bar drive the collapsing effect set up in initViews.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tv_star)
    TextView tv_star;

    /**
     * Tab titles in display order; index i names fragmentList entry i, so the two lists must keep
     * the same order.
     */
    private String[] tab = new String[]{"施工动态", "个人简介"};
    /**
     * Fixed-size list backed by tab, so the indicator's getCount is 2.
     */
    private List<String> tabList = Arrays.asList(tab);
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPageAdapter viewPageAdapter;

    /**
     * Scroll distance, in pixels, over which the toolbar fades in; set once in initViews from
     * 70dp.
     */
    private int height = 0;
    /**
     * Stays "" when the activity is launched without extras or without a user_id key, and that
     * empty value is then passed to the fragments and the presenter.
     */
    private String user_id = "";

    /**
     * Returns false, opting out of the base activity's status-bar handling; this screen sets the
     * status bar itself through StatusBarUtil.
     */
    @Override
    protected boolean isNeedLoadStatusBar() {
        return false;
    }

    /**
     * Returns false, so the base class's default title layout is not used; the header comes from
     * the toolbar bound from this layout.
     */
    @Override
    protected boolean isUseDefaultTitleLayout() {
        return false;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_craftsman_home_page;
    }

    @Override
    protected CraftsmanHomePresenter createPresenter() {
        return new CraftsmanHomePresenter(this);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            user_id = bundle.getString("user_id", "");
        }
        setSupportActionBar(toolbar);
        toolbar.setTitle("工匠主页");
        // Alpha 0 with no offset view lets the header content draw under a fully transparent
        // status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);
        initMagicIndicator();
        //添加碎片
        fragmentList.add(CraftmanHomePageDynamicFragment.newInstance(user_id));
        fragmentList.add(CraftmanHomePageBriefFragment.newInstance(user_id));

        // The adapter receives fragments and titles as two parallel lists and pairs them by
        // position.
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList, tabList);
        viewpage.setAdapter(viewPageAdapter);

        // For example, if dip2px returns 210 for 70dp, the fade runs over the first 210 pixels of
        // collapse.
        height = DensityUtil.dip2px(this, 70);
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 or negative as the bar collapses, so the absolute value
                // measures how far it has scrolled; 0 means fully expanded, which gets a
                // transparent bar, white title and white back icon.
                if (Math.abs(verticalOffset) == 0) {
                    //全部展示出来
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                    toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.white));
                    toolbar.setNavigationIcon(R.mipmap.icon_back_whtie);
                    StatusBarUtil.setDarkMode(CraftsmanHomePageActivity.this);
                } else if (Math.abs(verticalOffset) > 0 && Math.abs(verticalOffset) <= height) {
                    // Alpha grows linearly with scroll: with height 210 and offset -105, al = 105
                    // / 210 * 255 = 127.5, cast to 127 for a half-opaque white bar. Title and icon
                    // keep their earlier colors inside this range.
                    float al = (float) Math.abs(verticalOffset) / (float) height * 255;
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    toolbar.getBackground().setAlpha(((int) al));
                    // The dark title, dark back icon and light status-bar mode are switched on
                    // only when the offset equals height exactly.
                    if (Math.abs(verticalOffset) == height) {
                        toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.black));
                        toolbar.setNavigationIcon(R.drawable.icon_back);
                        StatusBarUtil.setLightMode(CraftsmanHomePageActivity.this);
                    }
                } else {
                    //影藏
                    toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    // Offsets beyond height, including a fling that skips the exact value, land
                    // here, so the collapsed look is still applied.
                    toolbar.setTitleTextColor(mContext.getResources().getColor(R.color.black));
                    toolbar.setNavigationIcon(R.drawable.icon_back);
                    StatusBarUtil.setLightMode(CraftsmanHomePageActivity.this);
                }
            }
        });

        // Requests the profile for user_id; the header is filled later in onGetDataSuccess.
        mPresenter.getCraftsmanHomeData(user_id);
    }

    /**
     * Builds the tab strip from tabList and links it to viewpage so the selection follows page
     * swipes.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode stretches the titles to share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title's color blends between colorText and theme_color as a page is swiped
                // toward or away from its tab.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.colorText));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setText(tabList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping a title opens the page at the
                        // same position.
                        viewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text rather than to the whole
                // tab cell.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return linePagerIndicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Links the indicator to the pager's scroll and selection events so the underline tracks
        // swipes.
        ViewPagerHelper.bind(magic_indicator, viewpage);
    }

    /**
     * The list callbacks from CraftsmanHomeView do nothing on this screen; only onGetDataSuccess
     * updates views.
     */
    @Override
    public void onRefreshDataSuccess(BaseModel<List<CraftsmanHomePageResponse.BlogListBean>> result) {

    }


    @Override
    public void onRefreshDataError() {

    }

    @Override
    public void onLoadMoreDataSuccess(BaseModel<List<CraftsmanHomePageResponse.BlogListBean>> result) {

    }

    @Override
    public void onLoadMoreDataError() {

    }

    /**
     * Reads avatar, star, nickname, stage name and service days from getData().getUser_info() and
     * writes them into the header views.
     */
    @Override
    public void onGetDataSuccess(BaseModel<CraftsmanHomePageResponse> result) {
        GlideUtil.loadImg(this,
                result.getData().getUser_info().getAvatar(),
                civ_head);
        mrb_star.setRating(result.getData().getUser_info().getStar());
        // Appending "" turns the star value into text, e.g. 4.5 shows as "4.5".
        tv_star.setText(result.getData().getUser_info().getStar() + "");
        tv_craftsman_name.setText(result.getData().getUser_info().getNickname());
        tv_work_type.setText(result.getData().getUser_info().getStage_name());
        tv_service_num.setText(result.getData().getUser_info().getService_day());
    }
}
