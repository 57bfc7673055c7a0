/*
 * Builds the home screen: a looping banner carousel, a horizontal list and a vertical list whose
 * items open other activities, a tab strip bound to a pager with one HomeFriendFragment per
 * category, and a search bar that rises and narrows as the page scrolls. initViews wires these
 * views, registers with EventBus, shows a skeleton layout over the scroll view and asks the
 * presenter for home data. onGetDataSuccess or showError then hides the skeleton and reveals the
 * search bar. A CityEvent delivered on the main thread updates the city label and requests
 * weather, which onGetWeatherSuccess parses into the weather button's text.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarix.lionrenovation.AnimationNestedScrollView;
import com.milarix.lionrenovation.CommonUtil;
import com.milarix.lionrenovation.Event.CityEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.lionrenovation.contract.HomeView;
import com.milarix.lionrenovation.presenter.HomePresenter;
import com.milarix.lionrenovation.ui.activity.BuildingMaterialListActivity;
import com.milarix.lionrenovation.ui.activity.CityChoiceActivity;
import com.milarix.lionrenovation.ui.activity.HeadLinesDetailActivity;
import com.milarix.lionrenovation.ui.activity.HeadLinesListActivity;
import com.milarix.lionrenovation.ui.activity.QrActivity;
import com.milarix.lionrenovation.ui.activity.SomeoneHomeActivity;
import com.milarix.lionrenovation.ui.adapter.HomeFxplAdapter;
import com.milarix.lionrenovation.ui.adapter.HomeJxAdapter;
import com.milarix.lionrenovation.ui.adapter.HomeUltraPagerAdapter;
import com.milarix.lionrenovation.ui.adapter.HomeZxxcAdapter;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter05;
import com.milarix.mymvp.base.BaseEvent;
import com.milarix.mymvp.base.BaseFragment;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.ListUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页Fragment
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.ultra_viewpager)
    UltraViewPager ultraViewPager;// 轮播图
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.but_weather)
    Button but_weather;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_zxxc)
    RecyclerView rv_zxxc;// 最新心得方案
    @BindView(R.id.rv_fxpl)
    RecyclerView rv_fxpl;// 时尚头条
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.rv_bom)
    RecyclerView rv_bom;// 点赞好物
    @BindView(R.id.ll_search)
    LinearLayout ll_search;// 搜索板块
    @BindView(R.id.iv_sys)
    ImageView iv_sys;// 扫一扫
    @BindView(R.id.search_sv_view)
    AnimationNestedScrollView search_sv_view;
    @BindView(R.id.tv_look_more)
    TextView tv_look_more;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    /**
     * Built over bannerList itself, so appending to that list and refreshing the pager is enough
     * to show new banners.
     */
    private HomeUltraPagerAdapter homeUltraPagerAdapter;
    private HomeZxxcAdapter homeZxxcAdapter;// 最新心得方案
    private HomeFxplAdapter homeFxplAdapter;// 时尚头条

    private HomeJxAdapter homeJxAdapter;// 点赞好物

    /**
     * Shared by reference with homeUltraPagerAdapter; onGetDataSuccess appends to it rather than
     * replacing it.
     */
    private List<HomeResponse.BannerListBean> bannerList = new ArrayList<>();
    /**
     * Read by the navigator adapter for tab count and titles, and passed to ViewPageAdapter05, so
     * tab i and page i must come from the same entry.
     */
    private List<HomeResponse.FriendTypeListBean> tabList = new ArrayList<>();
    /**
     * Filled in the same order as tabList, one HomeFriendFragment per category id.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private ViewPageAdapter05 viewPageAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    /**
     * Runs on the main thread because it writes to tv_city. A null event or any event type other
     * than CityEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent event) {
        if (null == event) {
            return;
        }

        if (event instanceof CityEvent) {
            CityEvent cityEvent = (CityEvent) event;
            tv_city.setText(cityEvent.getMsg());
            // 获取天气
            mPresenter.getWeather(cityEvent.getCode());
        }
    }

    @Override
    protected boolean isUseDefaultTitleLayout() {
        // False means the base class adds no title bar of its own; fragment_home03 supplies the
        // toolbar.
        return false;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.fragment_home03;
    }

    @Override
    protected void initViews() {
        // 注册eventbus
        EventBus.getDefault().register(this);

        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

        homeUltraPagerAdapter = new HomeUltraPagerAdapter(false, bannerList, mContext);
        ultraViewPager.setAdapter(homeUltraPagerAdapter);
        /**
         * 初始化UltraViewPager的指示器（indicator）
         * 不可以省略
         */
        ultraViewPager.initIndicator();
        /**
         * 配置indicator
         * 参考PagerIndicator配置自己的Indicator
         */
        ultraViewPager.getIndicator()
                //设置indicator的方向
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                //设置indicator各状态图片
                .setFocusResId(R.mipmap.dian_selected)
                .setNormalResId(R.mipmap.dian_default)
                .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
        //indicator的对齐方式
        ultraViewPager.getIndicator().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                //indicator在UltraViewPager中的margin
                .setMargin(0, 0, 0, 20);
        //构造indicator，放在最后构造是为了使各项设置生效
        ultraViewPager.getIndicator().build();
        // Together with the 2000 ms auto-scroll interval below, the carousel wraps from the last
        // banner back to the first instead of stopping.
        ultraViewPager.setInfiniteLoop(true);
        ultraViewPager.setAutoScroll(2000);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_zxxc.setLayoutManager(manager);
        homeZxxcAdapter = new HomeZxxcAdapter(mContext, R.layout.item_home_zxxc);
        rv_zxxc.setAdapter(homeZxxcAdapter);
        homeZxxcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so it matches the list most
                // recently passed to replaceData.
                bundle.putString("home_id", homeZxxcAdapter.getData().get(position).getId());
                openActivity(SomeoneHomeActivity.class, bundle);
            }
        });

        // The vertical list's size does not change with its contents, so RecyclerView can skip
        // relayout of the list itself when items change.
        rv_fxpl.setHasFixedSize(true);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_fxpl.setLayoutManager(manager2);
        homeFxplAdapter = new HomeFxplAdapter(mContext, R.layout.item_home_fxpl);
        rv_fxpl.setAdapter(homeFxplAdapter);
        homeFxplAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", homeFxplAdapter.getData().get(position).getId());
                openActivity(HeadLinesDetailActivity.class, bundle);
            }
        });

        // Background alphas range from 0 to 255: 150 gives these icons about 59% opaque
        // backgrounds, and 229 gives the search bar about 90%.
        iv_2.getBackground().setAlpha(150);
        iv_3.getBackground().setAlpha(150);
        ll_search.getBackground().setAlpha(229);
        // Kept as a field so the scroll listener can change one params object and reapply it on
        // every scroll step.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) ll_search.getLayoutParams();
        LL_SEARCH_MIN_TOP_MARGIN = CommonUtil.dp2px(mContext, 35);
        LL_SEARCH_MAX_TOP_MARGIN = CommonUtil.dp2px(mContext, 80);
        // Widest search bar is the screen less 30dp. The narrowest bar below is the screen less
        // 160dp (30 + 60 + 60 + 10), so the bar can shrink by 130dp in total.
        LL_SEARCH_MAX_WIDTH = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(mContext, 30);
        LL_SEARCH_MIN_WIDTH = CommonUtil.getScreenWidth(mContext) - CommonUtil.dp2px(mContext, 30 + 60 + 60 + 10);

        TV_TITLE_MAX_TOP_MARGIN = CommonUtil.dp2px(mContext, 11.5f);
        search_sv_view.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float scrollY) {
                // Both values fall linearly with scrollY in pixels: the top margin by 1 px and the
                // width by 3 px per scrolled pixel. Example: the width reaches its floor after
                // about 43dp of scrolling (130dp / 3), and the margin drops from 80dp to its 35dp
                // floor after 45dp.
                float topMargin = LL_SEARCH_MAX_TOP_MARGIN - scrollY;
                float width = LL_SEARCH_MAX_WIDTH - scrollY * 3;
                float tvTopMargin = (float) (TV_TITLE_MAX_TOP_MARGIN - scrollY * 0.5);

                width = (width < LL_SEARCH_MIN_WIDTH) ? LL_SEARCH_MIN_WIDTH : width;
                // Clamping only the lower bound lets the bar stop at its smallest size and highest
                // position once scrolled past those points.
                topMargin = (topMargin < LL_SEARCH_MIN_TOP_MARGIN) ? LL_SEARCH_MIN_TOP_MARGIN : topMargin;
                width = (width < LL_SEARCH_MIN_WIDTH) ? LL_SEARCH_MIN_WIDTH : width;

                float i = tvTopMargin * 255 / TV_TITLE_MAX_TOP_MARGIN;
                int n = (i < 0) ? -1 : (i == 0) ? 0 : 1;

                searchLayoutParams.topMargin = (int) topMargin;
                searchLayoutParams.width = (int) width;

                // Reassigning the params is what asks the bar to lay out again; changing the
                // fields alone would not move it on screen.
                ll_search.setLayoutParams(searchLayoutParams);
            }
        });

        // 请求接口
        mPresenter.getHomeData();

        // 隐藏搜索板块
        ll_search.setVisibility(View.INVISIBLE);
        // Covers the scroll view with the sk_fragment_home placeholder until onHideSkeleton is
        // called from either onGetDataSuccess or showError.
        onShowSkeleton(search_sv_view, R.layout.sk_fragment_home);
    }

    /**
     * 轮播图上的搜索板块最小top margin 35dp
     */
    private float LL_SEARCH_MIN_TOP_MARGIN;
    /**
     * 轮播图上的搜索板块最大top margin 80dp
     */
    private float LL_SEARCH_MAX_TOP_MARGIN;
    /**
     * 轮播图上的搜索板块最大宽度
     */
    private float LL_SEARCH_MAX_WIDTH;
    /**
     * 轮播图上的搜索板块最小宽度
     */
    private float LL_SEARCH_MIN_WIDTH;
    /**
     * 轮播图上的搜索板块中标题的最大top_margin
     */
    private float TV_TITLE_MAX_TOP_MARGIN;

    /**
     * Same object as ll_search's layout params, taken once in initViews and reused by the scroll
     * listener.
     */
    private ViewGroup.MarginLayoutParams searchLayoutParams;

    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {
        magic_indicator.setBackgroundColor(0xffffffff);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.colorText));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.textColor));
                simplePagerTitleView.setText(tabList.get(index).getName());
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping a title selects the pager page
                        // at the same position.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the width of the title text instead of
                // the full tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(mContext.getResources().getColor(R.color.textColor));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Keeps the tab strip in step with swipes on viewpager, so title colors and the underline
        // follow the page.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }

    @OnClick({R.id.iv_sys, R.id.ll_search, R.id.tv_city,R.id.tv_look_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sys:// 扫一扫
                mContext.startActivity(new Intent(mContext, QrActivity.class));
                break;
            case R.id.ll_search:// 搜索
                Bundle bundle = new Bundle();
                bundle.putString("two_category_id", "");
                bundle.putString("brand_id", "");
                // Opens the material list through the base class's openActivity with both bundle
                // keys present.
                openActivity(BuildingMaterialListActivity.class, bundle);
                break;
            case R.id.tv_city:// 定位城市
                mContext.startActivity(new Intent(mContext, CityChoiceActivity.class));
                break;
            case R.id.tv_look_more:// 头条更多
                mContext.startActivity(new Intent(mContext, HeadLinesListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetDataSuccess(BaseModel<HomeResponse> model) {
        // Reveals the search bar hidden in initViews, since loading has finished.
        ll_search.setVisibility(View.VISIBLE);
        // 隐藏框架骨架
        onHideSkeleton();

        // 轮播广告
        if (!ListUtil.isEmptyList(model.getData().getBanner_list())) {
            bannerList.addAll(model.getData().getBanner_list());
            // The carousel does not notice the appended banners until it is refreshed.
            ultraViewPager.refresh();
        }
        // 最新心得
        if (!ListUtil.isEmptyList(model.getData().getHome_list())) {
            homeZxxcAdapter.replaceData(model.getData().getHome_list());
        }
        // 设置头条
        if (!ListUtil.isEmptyList(model.getData().getHeadlines_list())) {
            homeFxplAdapter.replaceData(model.getData().getHeadlines_list());
        }
        // 设置分类列表
        if (!ListUtil.isEmptyList(model.getData().getFriend_type_list())) {
            // Cleared before refilling, so a second response does not double the tab titles.
            tabList.clear();
            tabList.addAll(model.getData().getFriend_type_list());
            // Rebuilds the navigator against the refreshed tabList before the pager gets its
            // adapter.
            initMagicIndicator();

            for (HomeResponse.FriendTypeListBean friendTypeListBean : tabList) {
                fragmentList.add(HomeFriendFragment.newInstance(friendTypeListBean.getId()));
            }
            // Uses the child fragment manager because the category pages are nested inside this
            // fragment.
            viewPageAdapter = new ViewPageAdapter05(getChildFragmentManager(), fragmentList, tabList);
            viewpager.setAdapter(viewPageAdapter);
            // A limit equal to the page count keeps every category page alive once created, so
            // switching tabs does not recreate them.
            viewpager.setOffscreenPageLimit(fragmentList.size());
        }
    }

    @Override
    public void onGetWeatherSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optString("status").equals("0")) {
                // optString returns the nested value as text, which is parsed again. If "result"
                // or "now" is absent, the empty string fails to parse, and the JSONException is
                // caught below, leaving the button unchanged.
                JSONObject resultObject = new JSONObject(jsonObject.optString("result"));
                JSONObject nowObject = new JSONObject(resultObject.optString("now"));
                but_weather.setText(nowObject.optString("text") + nowObject.optString("temp") + "℃");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        activityIsHave();
        ll_search.setVisibility(View.VISIBLE);
        // 隐藏框架骨架
        onHideSkeleton();
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops CityEvent deliveries to a fragment whose views may be gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 点击事件由 onViewClicked 处理
    @Override
    public void onClick(View view) {
    }
}
