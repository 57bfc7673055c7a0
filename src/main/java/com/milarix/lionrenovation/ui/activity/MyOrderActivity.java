/*
 * Shows the purchase orders in six tabs. initViews builds one MyOrderFragment per tab label,
 * passing the tab's position as a string, puts them in a ViewPager and opens the tab given by the
 * "pos" extra. initMagicIndicator builds the tab strip with colour-changing titles and an
 * underline, and ties it to the same pager. This screen has no presenter.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter;
import com.milarix.lionrenovation.ui.fragment.MyOrderFragment;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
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

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * The order of these labels decides each fragment's argument, from "0" for the first tab to
     * "5" for the last; the spaces pad each title.
     */
    private String[] tab = {" 全部 ", " 待付款 ", " 待发货 ", " 待收货 ", " 待评价 ", " 售后中 "};
    /**
     * Arrays.asList returns a fixed-size list backed by tab, which feeds the adapter, the tab
     * strip and the fragment loop.
     */
    private List<String> tabList = Arrays.asList(tab);
    private ViewPageAdapter viewPageAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * pos is not range-checked here; ViewPager.setCurrentItem clamps values outside 0..5 to the
     * nearest tab.
     */
    private int pos = 0;

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen, and nothing here calls one.
        return null;
    }

    @Override
    protected void initViews() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            pos = bundle.getInt("pos", 0);
        }
        mToolbar.setTitle("我的采购");
        initMagicIndicator();
        for (int i = 0; i < tabList.size(); i++) {
            fragmentList.add(MyOrderFragment.newInstance("" + i));
        }
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList, tabList);
        viewpage.setAdapter(viewPageAdapter);
        // A limit of 6 is at least the five pages beside the current one, so all six fragments
        // stay alive and switching tabs does not rebuild them.
        viewpage.setOffscreenPageLimit(6);
        viewpage.setCurrentItem(pos);
    }

    private void initMagicIndicator() {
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
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setText(tabList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the selected title's text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return linePagerIndicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // The helper forwards the pager's scroll and page-selection callbacks to the indicator, so
        // swiping moves the underline and the title colours.
        ViewPagerHelper.bind(magic_indicator, viewpage);
    }
}
