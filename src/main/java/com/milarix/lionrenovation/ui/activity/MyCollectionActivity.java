/*
 * "My collection" screen: a three-page ViewPager with a tab strip above it. initViews sets the
 * title, builds the tab strip, then adds one fragment per tab in the same order as the tab labels
 * and hands both lists to ViewPageAdapter. The strip and the pager are kept in step by
 * ViewPagerHelper.bind and by click listeners on the titles. There is no presenter.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter;
import com.milarix.lionrenovation.ui.fragment.CollectionCaseFragment;
import com.milarix.lionrenovation.ui.fragment.CollectionGoodsFragment;
import com.milarix.lionrenovation.ui.fragment.CollectionVideoFragment;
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

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private ViewPageAdapter viewPageAdapter;

    /**
     * Labels are matched to pages by index, so this order must match the order in which fragments
     * are added in initViews.
     */
    private String[] tab = {"案例", "商品", "视频"};
    /**
     * Arrays.asList gives a fixed-size list backed by tab, so tabList cannot grow or shrink.
     */
    private List<String> tabList = Arrays.asList(tab);
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_collection;
    }

    /**
     * Returning null means the base class's presenter stays null for this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("我的收藏");
        initMagicIndicator();
        fragmentList.add(CollectionCaseFragment.newInstance());
        fragmentList.add(CollectionGoodsFragment.newInstance());
        fragmentList.add(CollectionVideoFragment.newInstance());

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList, tabList);
        viewpage.setAdapter(viewPageAdapter);
        // With three pages, a limit of 3 keeps every other page alive, so none of the fragments is
        // destroyed while swiping.
        viewpage.setOffscreenPageLimit(3);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the strip instead of letting it scroll,
        // which suits a small, fixed tab count.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                // ColorTransitionPagerTitleView blends from the normal to the selected color as
                // the pager scrolls, instead of switching at once.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.colorText));
                simplePagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.theme_color));
                simplePagerTitleView.setText(tabList.get(i));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpage.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_WRAP_CONTENT the underline is as wide as the selected title's content,
                // not the whole tab cell.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the indicator, so swiping moves
        // the underline and the title colors.
        ViewPagerHelper.bind(magic_indicator, viewpage);
    }
}
