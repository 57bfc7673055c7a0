/*
 * Shows standard-process stages as tabs: a MagicIndicator title strip synced to a ViewPager
 * holding one StandardProcessFragment per stage id. Stage data comes from a JSON list cached in
 * preferences under "bzgy" when that string is non-empty. Otherwise the presenter is asked for it
 * and onGetDataSuccess builds the same UI from the response. On both paths tabList must be filled
 * before initMagicIndicator runs, because the navigator adapter reads tabList for its count and
 * titles. Fragments are built in tabList order, so page i always matches tab i.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.CraftResponse;
import com.milarix.lionrenovation.contract.StandardProcessView;
import com.milarix.lionrenovation.presenter.StandardProcessPresenter;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter04;
import com.milarix.lionrenovation.ui.fragment.StandardProcessFragment;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BaseModel;
import com.milarix.mymvp.utils.PreferenceHelper;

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

/**
 * 标准工艺
 */
public class StandardProcessAtivity extends BaseActivity<StandardProcessPresenter> implements StandardProcessView {

    /**
     * Filled by StandardProcessAtivity_ViewBinding from the inflated layout.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    /**
     * Shared by the navigator adapter and the pager adapter. The cached path replaces this list,
     * while the network path appends to it.
     */
    private List<CraftResponse.StageListBean> tabList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPageAdapter04 viewPageAdapter;

    @Override
    protected StandardProcessPresenter createPresenter() {
        return new StandardProcessPresenter(this);
    }

    @Override
    protected void initViews() {

        mToolbar.setTitle("标准工艺");

        // A missing or empty cached string both fall through to the network request.
        if (!TextUtils.isEmpty(PreferenceHelper.getString("bzgy", ""))) {
            // The anonymous TypeToken subclass keeps the generic element type so Gson builds
            // StageListBean objects rather than maps.
            tabList = new Gson().fromJson(PreferenceHelper.getString("bzgy", ""), new TypeToken<List<CraftResponse.StageListBean>>() {
            }.getType());
            // Called only after tabList is reassigned, so the adapter's getCount sees the decoded
            // stages.
            initMagicIndicator();
            for (CraftResponse.StageListBean bean : tabList) {
                fragmentList.add(StandardProcessFragment.newInstance(bean.getId()));
            }
            viewPageAdapter =new ViewPageAdapter04(getSupportFragmentManager(),fragmentList,tabList);
            viewpage.setAdapter(viewPageAdapter);
            // Keeps every page alive off screen. For example, with 5 stages the limit is 5, so no
            // fragment is destroyed while swiping.
            viewpage.setOffscreenPageLimit(fragmentList.size());
        }else {
            // No cache exists, so the stages are requested; the result arrives in
            // onGetDataSuccess, or nothing is built.
            mPresenter.getRefreshData("0","20");
        }
    }


    private void initMagicIndicator() {

        magic_indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls between tabs.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.colorText));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.home_texr));
                // index runs from 0 to getCount() - 1, so it always maps to an entry of tabList.
                simplePagerTitleView.setText(tabList.get(index).getName());
                //设置点击事件
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Tapping a title jumps the pager to the same index, because tabs and
                        // pages share the tabList order.
                        viewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // 设置指示器的样式
                indicator.setColors(mContext.getResources().getColor(R.color.home_texr));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Connects the pager's scroll and selection callbacks to the indicator so the highlight
        // follows swipes.
        ViewPagerHelper.bind(magic_indicator, viewpage);
    }

    @Override
    public void onGetDataSuccess(BaseModel<CraftResponse> data) {

        // Appends the response's stages and then runs the same build steps as the cached path in
        // initViews.
        tabList.addAll(data.getData().getStage_list());
        initMagicIndicator();
        for (CraftResponse.StageListBean bean : tabList) {
            fragmentList.add(StandardProcessFragment.newInstance(bean.getId()));
        }
        viewPageAdapter =new ViewPageAdapter04(getSupportFragmentManager(),fragmentList,tabList);
        viewpage.setAdapter(viewPageAdapter);
        viewpage.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected int getChildInflateLayout() {
        // Layout that the base activity inflates as this screen's content.
        return R.layout.activity_standard_process;
    }
}
