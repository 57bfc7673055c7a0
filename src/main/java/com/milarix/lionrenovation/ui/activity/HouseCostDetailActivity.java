/*
 * Shows one stage's costs as three swipeable tabs, each a HouseCostDetailFragment for the same
 * home and stage. initViews reads the prices, ids and starting tab from the intent, and adds each
 * price under its tab label. It then builds the tab strip, creates the fragments and opens the
 * pager at the requested tab. The tab strip and the pager both read tabList, and ViewPagerHelper
 * keeps them in step.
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
import com.milarix.lionrenovation.ui.fragment.HouseCostDetailFragment;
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

public class HouseCostDetailActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private ViewPageAdapter viewPageAdapter;
    /**
     * Arrays.asList makes a fixed-size list backed by tab. So set in initViews also changes the
     * array, while add or remove would throw.
     */
    private String[] tab = {"合计", "人工", "辅材"};
    private List<String> tabList = Arrays.asList(tab);
    private List<Fragment> fragmentList = new ArrayList<>();
    private String all_price = "";
    private String service_price = "";
    private String renovation_price = "";
    private String home_id = "";
    private String stage_id = "";
    /**
     * Index of the tab to open first. HouseCostActivity sends 0, 1 or 2 depending on where the
     * stage row was tapped.
     */
    private int pos = 0;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen only passes the intent values on to its fragments.
        return null;
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_house_cost_detail;
    }

    @Override
    protected void initViews() {
        Bundle bd = getIntent().getExtras();
        if (null != bd) {
            all_price = bd.getString("all_price", "");
            service_price = bd.getString("service_price", "");
            renovation_price = bd.getString("renovation_price", "");
            home_id = bd.getString("home_id", "");
            stage_id = bd.getString("stage_id", "");
            pos = bd.getInt("pos", 0);
            // Each label gets a newline and its price, so it shows on two lines. Without extras,
            // the labels keep their single-line text.
            tabList.set(0, "合计\n" + all_price);
            tabList.set(1, "人工\n" + service_price);
            tabList.set(2, "辅材\n" + renovation_price);
        }

        mToolbar.setTitle("参考花销");

        // Built before the pager has an adapter; the title count comes from tabList, not from the
        // pager.
        initMagicIndicator();

        // The first argument is the page index as a string, in the same order as the three tab
        // labels. So page i is the fragment under tab i.
        fragmentList.add(HouseCostDetailFragment.newInstance("0", home_id, stage_id));
        fragmentList.add(HouseCostDetailFragment.newInstance("1", home_id, stage_id));
        fragmentList.add(HouseCostDetailFragment.newInstance("2", home_id, stage_id));

        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList, tabList);
        viewpage.setAdapter(viewPageAdapter);
        // Keeps all three pages alive, so switching tabs does not recreate them.
        viewpage.setOffscreenPageLimit(fragmentList.size());
        // Called after setAdapter so the pager has pages to move to; ViewPager clamps a pos
        // outside 0 to 2 into that range.
        viewpage.setCurrentItem(pos);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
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
                    public void onClick(View v) {
                        // index is final, so each title's click handler keeps its own page number.
                        viewpage.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Links the two so that swipes move the indicator; title clicks already move the pager
        // through the handler above.
        ViewPagerHelper.bind(magic_indicator, viewpage);
    }
}
