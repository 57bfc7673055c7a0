/*
 * Pages through prebuilt fragments for a ViewPager: getItem and getCount read fragmentList, while
 * getPageTitle reads the stage name at the same index of tabList.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.milarix.lionrenovation.bean.CraftResponse;

import java.util.List;

/**
 * One standard-process page per stage, titled by the stage name.
 */
public class ViewPageAdapter04 extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<CraftResponse.StageListBean> tabList;

    public ViewPageAdapter04(FragmentManager fm, List<Fragment> fragmentList, List<CraftResponse.StageListBean> tabList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabList = tabList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Positions run up to getCount() - 1 of fragmentList, so tabList must be at least as long, or
     * get throws.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getName();
    }
}
