/*
 * Backs a ViewPager with a fixed list of fragments, taking the page count and the pages from
 * fragmentList and each tab's title from the type name at the same position in tabList.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.milarix.lionrenovation.bean.FindIndexResponse;

import java.util.List;

/**
 * The find tab's pages, one per type, titled by the type name.
 */
public class ViewPageAdapter03 extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<FindIndexResponse.TypeListBean> tabList;

    /**
     * Both lists are kept as passed, not copied, and are paired by index, so entry i of tabList
     * must describe fragment i.
     */
    public ViewPageAdapter03(FragmentManager fm, List<Fragment> fragmentList, List<FindIndexResponse.TypeListBean> tabList) {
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

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getName();
    }
}
