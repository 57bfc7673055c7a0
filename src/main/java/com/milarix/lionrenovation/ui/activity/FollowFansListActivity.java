/*
 * Shows one user's follow list and fan list as two pager pages under a tab strip whose titles
 * carry counts. initViews() reads pos and user_id from the intent, builds the tab strip, then
 * creates both list fragments for that user and opens the page at pos. The titles live in tabList,
 * and the same list is used by the strip adapter and the pager adapter. onMoonEvent() rewrites
 * those titles when a FollowFanEvent arrives on the EventBus and asks the strip to redraw.
 * Registration happens in initViews() and is undone in onDestroy().
 */
package com.milarix.lionrenovation.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.milarix.lionrenovation.Event.FollowFanEvent;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.adapter.ViewPageAdapter;
import com.milarix.lionrenovation.ui.fragment.FansListFragment;
import com.milarix.lionrenovation.ui.fragment.FollowListFragment;
import com.milarix.mymvp.base.BaseActivity;
import com.milarix.mymvp.base.BaseEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowFansListActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    /**
     * These starting labels show zero counts until a type "0" event supplies real ones.
     */
    private String[] tab = {"关注 0", "粉丝 0"};

    /**
     * Arrays.asList returns a fixed-size list backed by tab, so set() works but add() or remove()
     * would throw. The same list instance is also passed to ViewPageAdapter.
     */
    private List<String> tabList = Arrays.asList(tab);
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPageAdapter viewPageAdapter;
    private int pos = 0;//pos:0关注；1粉丝
    private String user_id = "";
    /**
     * Counts from the last type "0" event. Types "1", "2" and "3" compute their labels from these
     * values without storing the result.
     */
    private int followNum = 0;
    private int fanNum = 0;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Runs on the main thread, so it can touch the tab views directly. Type "0" sets both counts:
     * for example, followNum 5 and fanNum 12 give "关注 5" and "粉丝 12". Type "1" lowers the follow
     * label by one, type "2" raises the fan label by one, and type "3" lowers it by one. Other
     * types and other event classes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        if (baseEvent instanceof FollowFanEvent) {
            FollowFanEvent event = (FollowFanEvent) baseEvent;
            // getType() must not return null here, or equals() throws.
            if (event.getType().equals("0")) {
                // For type "0" the counts are stored only when the navigator exists. The other
                // branches update tabList regardless and skip only the redraw.
                if (commonNavigator != null) {
                    followNum = event.getFollowNum();
                    fanNum = event.getFanNum();
                    tabList.set(0, "关注 " + followNum);
                    tabList.set(1, "粉丝 " + fanNum);
                    // The title views keep the text they were given in getTitleView, so the
                    // adapter must be notified before new labels appear.
                    commonNavigator.getAdapter().notifyDataSetChanged();
                }
            } else if (event.getType().equals("1")) {
                tabList.set(0, "关注 " + (followNum - 1));
                if (commonNavigator != null) {
                    commonNavigator.getAdapter().notifyDataSetChanged();
                }
            } else if (event.getType().equals("2")) {
                tabList.set(1, "粉丝 " + (fanNum + 1));
                if (commonNavigator != null) {
                    commonNavigator.getAdapter().notifyDataSetChanged();
                }
            } else if (event.getType().equals("3")) {
                tabList.set(1, "粉丝 " + (fanNum - 1));
                if (commonNavigator != null) {
                    commonNavigator.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void initViews() {
        // Paired with unregister() in onDestroy(). Between the two calls, FollowFanEvents reach
        // onMoonEvent().
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pos = bundle.getInt("pos", 0);
            user_id = bundle.getString("user_id", "");
        }
        mToolbar.setTitle("TA的关注与粉丝");
        // Builds the tab strip before the pager gets its adapter. ViewPagerHelper.bind in
        // initMagicIndicator() then links the two, so page scrolls move the indicator.
        initMagicIndicator();
        fragmentList.add(FollowListFragment.newInstance(user_id));
        fragmentList.add(FansListFragment.newInstance(user_id));
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList, tabList);
        viewpage.setAdapter(viewPageAdapter);
        // Opens on the tab the caller asked for: 0 for the follow list, 1 for fans.
        viewpage.setCurrentItem(pos);
    }

    @Override
    protected int getChildInflateLayout() {
        return R.layout.activity_follow_fans_list;
    }

    /**
     * Set in initMagicIndicator() and null until then, which is why onMoonEvent() checks it.
     */
    private CommonNavigator commonNavigator;

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two titles across the strip's width instead of letting the strip
        // scroll.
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
                // The text is read from tabList each time a title view is built. That is why
                // changing tabList and notifying the adapter updates the labels.
                simplePagerTitleView.setText(tabList.get(index));
                // index is captured separately for each title, so tapping a title selects the
                // matching page.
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, viewpage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy(). Events posted after this no longer reach this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
