/*
 * "My footprints" screen: a five-tab ViewPager in which every page is a MyFootPrintFragment that
 * differs only by its index. initViews sets the title, builds the tab strip, then creates one
 * fragment per tab label and passes both lists to ViewPageAdapter. The strip follows the pager
 * through ViewPagerHelper.bind and moves it through title clicks. There is no presenter.
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter;
import com.milarix.lionrenovation.ui.fragment.MyFootPrintFragment;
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
 * 我的足迹
 */
public class MyFootPrintActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private ViewPageAdapter viewPageAdapter;

    /**
     * The tab count here decides how many fragments are built, and index i is the only thing that
     * tells those fragments apart.
     */
    private String[] tab = {"全部", "案例", "商品", "问答","TA的家"};
    private List<String> tabList = Arrays.asList(tab);
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_my_footprint;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("我的足迹");
        initMagicIndicator();
        for (int i = 0; i < tabList.size(); i++) {
            // The argument is the tab index as a string: "0" for 全部 up to "4" for TA的家.
            fragmentList.add(MyFootPrintFragment.newInstance(""+i));
        }

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList, tabList);
        viewpage.setAdapter(viewPageAdapter);
        // A limit of 5 with five pages keeps all four non-visible pages alive, so each fragment
        // keeps its state while the user switches tabs.
        viewpage.setOffscreenPageLimit(5);

    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode divides the strip's width among the five titles, so long labels have less
        // room than on a scrolling strip.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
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
                // MODE_WRAP_CONTENT sizes the underline to the selected title's content width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewpage);
    }
}
