/*
 * Feeds a ViewPager from two parallel lists: fragmentList gives the count and the page at each
 * position, and tabList gives the friend type whose name titles that page.
 */
package com.milarix.lionrenovation.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.milarix.lionrenovation.bean.HomeResponse;

import java.util.List;

/**
 * The home tab's pages, one per friend type, titled by the type name.
 */
public class ViewPageAdapter05 extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private List<HomeResponse.FriendTypeListBean> tabList;

    public ViewPageAdapter05(FragmentManager fm, List<Fragment> fragmentList, List<HomeResponse.FriendTypeListBean> tabList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.tabList = tabList;
    }

    /**
     * FragmentStatePagerAdapter asks for a fragment here only when it holds none for the position,
     * and may destroy off-screen ones while saving their state.
     */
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
