/*
 * Starts the real HomeActivity with a simulated location and checks the home tab's data, the city
 * label and weather, the city picker, and the friend feeds in the sub-tab pager. Static helpers
 * here host a fragment in a bare activity, set the device location, and read a RecyclerView's
 * adapter, bound rows and TextView texts; HomeFeedsTest imports them too. homeTab stores the
 * started activity in a field so a test can read the intents it starts. Every test that calls
 * fix() does so before homeTab, so the simulated location exists before the activity starts.
 */
package com.milarix.lionrenovation.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.bean.HomeResponse;
import com.milarix.lionrenovation.ui.activity.CityChoiceActivity;
import com.milarix.lionrenovation.ui.activity.HomeActivity;
import com.milarix.lionrenovation.utils.NoDoubleClickUtils;
import com.milarix.mymvp.utils.PreferenceHelper;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab of HomeActivity: home data, the located city and its weather, city choice, the
 * friend feeds of the sub-tabs.
 */
public class HomeTabTest extends JobTest {

    /** A fix of Android's location service at these coordinates, with the permission to read it. */
    public static void fix(double lat, double lng) {
        // Both location permissions are granted on the application shadow, then a network-provider
        // location stamped with the current time is handed to the shadow LocationManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }

    /** Adds the fragment to a plain activity, for the home fragments that no screen of the app shows. */
    public static View host(Fragment fragment) {
        // setup() takes the activity through create, start and resume, and commitNow adds the
        // fragment synchronously, so getView() is non-null on return; a plain commit would leave
        // the transaction pending.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.getView();
    }

    /**
     * Throws ClassCastException unless the id names a RecyclerView whose adapter is a
     * BaseQuickAdapter.
     */
    public static BaseQuickAdapter adapter(View root, int id) {
        return (BaseQuickAdapter) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /**
     * RecyclerView only returns a holder for a position that is currently bound, so off-screen
     * positions give null and callers then fail on itemView.
     */
    public static BaseViewHolder row(View root, int id, int position) {
        return (BaseViewHolder) ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Reads any TextView subclass, such as a Button, and returns its text as a String.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Set by homeTab so a test can ask its shadow for the activities it started.
     */
    private HomeActivity activity;

    /**
     * The isFirst preference is written before the activity is built, so HomeActivity reads "1"
     * from its first start. The home tab is then looked up by the tag HomeActivity must give it,
     * which is its class name.
     */
    private HomeFragment homeTab() {
        PreferenceHelper.putString("isFirst", "1");
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
    }

    /**
     * Relies on the app's FragmentStatePagerAdapter returning from getItem the page fragment
     * already attached to the pager, since a newly made fragment would have no view yet.
     */
    private View friendPage(HomeFragment home, int position) {
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        return ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /**
     * The tags "located", "search" and "cities" used below are looked up in the dialog's decor
     * view; a missing tag gives null.
     */
    private static View view(Dialog dialog, Object tag) {
        return dialog.getWindow().getDecorView().findViewWithTag(tag);
    }

    @Test
    public void homePageShowsItsDataAndTheLocatedCityWithItsWeather() {
        // The location is set before the activity starts, and these coordinates must resolve to
        // the city and weather texts asserted below, alongside 3 banner pages and 2 and 3 rows in
        // the two lists.
        fix(30.2741, 120.1300);
        View home = homeTab().getView();
        assertEquals(3, ((UltraViewPager) home.findViewById(R.id.ultra_viewpager)).getAdapter().getCount());
        assertEquals(2, adapter(home, R.id.rv_zxxc).getData().size());
        assertEquals(3, adapter(home, R.id.rv_fxpl).getData().size());
        assertEquals("杭州市", text(home, R.id.tv_city));
        assertEquals("多云22℃", text(home, R.id.but_weather));
    }

    @Test
    public void cityChoiceOffersTheLocatedCityAndThePickedCityShowsOnHome() {
        // This place gives "深圳市" on home, while the picker shows the located city as "当前定位：深圳".
        fix(22.5333, 113.9305);
        View home = homeTab().getView();
        assertEquals("深圳市", text(home, R.id.tv_city));
        // Tapping the city label only records an intent, which is then used to build
        // CityChoiceActivity by hand, since Robolectric does not start the next activity itself.
        home.findViewById(R.id.tv_city).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity choice = Robolectric.buildActivity(CityChoiceActivity.class, intent).setup().get();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("当前定位：深圳", ((TextView) view(picker, "located")).getText().toString());

        ((EditText) view(picker, "search")).setText("杭州");
        // Typing "杭州" filters the city list down to a single entry, which is then clicked at
        // position 0.
        ListView cities = (ListView) view(picker, "cities");
        assertEquals(1, cities.getAdapter().getCount());
        cities.performItemClick(null, 0, 0);
        idle();
        // Picking closes the chooser. Home then shows the picked name "杭州", without the 市 of the
        // located name, together with that city's weather.
        assertTrue(choice.isFinishing());
        assertEquals("杭州", text(home, R.id.tv_city));
        assertEquals("小雨19℃", text(home, R.id.but_weather));
    }

    @Test
    public void noCityWithoutAKnownPlace() {
        // A location at 0, 0 leaves the label at "定位中", and a chooser opened with an empty intent
        // reports that locating is still under way.
        fix(0, 0);
        View home = homeTab().getView();
        assertEquals("定位中", text(home, R.id.tv_city));
        Robolectric.buildActivity(CityChoiceActivity.class, new Intent()).setup();
        idle();
        assertEquals("当前定位：正在定位…", ((TextView) view(ShadowDialog.getLatestDialog(), "located")).getText().toString());
    }

    @Test
    public void subTabsSwitchBetweenTheFriendFeedsOfTheirCategories() {
        HomeFragment home = homeTab();
        ArrayList<View> titles = new ArrayList<>();
        // The sub-tab title is found by its text in the indicator. Clicking the first match moves
        // the pager to position 2, whose feed holds 2 rows; an absent title would make get(0)
        // throw.
        home.getView().findViewById(R.id.magic_indicator).findViewsWithText(titles, "经验分享", View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
        idle();
        assertEquals(2, ((ViewPager) home.getView().findViewById(R.id.viewpager)).getCurrentItem());
        View page = friendPage(home, 2);
        assertEquals(2, adapter(page, R.id.rv_recommend).getData().size());
        assertEquals("泥工贴砖的验收要点", text(row(page, R.id.rv_recommend, 0).itemView, R.id.tv_content));
    }

    @Test
    public void friendFeedFollowsTheAuthorOfEveryRowAndLikesAPost() {
        // Logged in as 8801. Page 0 holds the feed whose rows the comment below lists.
        login("8801");
        View page = friendPage(homeTab(), 0);
        // category 1: posts 1 (user 1), 5 (user 2), 9 (user 1)
        assertEquals("关注", text(row(page, R.id.rv_recommend, 0).itemView, R.id.but_gz));
        // Following the author of row 0 marks every row by that author. Row 1, by user 2, stays
        // "关注", while row 2, by user 1, has is_follow 1 in the adapter data, which is read instead
        // of its view and so needs no bound row.
        row(page, R.id.rv_recommend, 0).getView(R.id.but_gz).performClick();
        idle();
        assertEquals("已关注", text(row(page, R.id.rv_recommend, 0).itemView, R.id.but_gz));
        assertEquals("关注", text(row(page, R.id.rv_recommend, 1).itemView, R.id.but_gz));
        assertEquals(1, ((HomeResponse.FriendListBean) adapter(page, R.id.rv_recommend).getData().get(2)).getIs_follow());

        int likes = Integer.parseInt(text(row(page, R.id.rv_recommend, 1).itemView, R.id.tv_zan_num));
        // The click guard is reset before the like tap, as tap does in HomeFeedsTest, and the
        // count then goes from n to n + 1.
        NoDoubleClickUtils.initLastClickTime();
        row(page, R.id.rv_recommend, 1).getView(R.id.tv_zan_num).performClick();
        idle();
        assertEquals(String.valueOf(likes + 1), text(row(page, R.id.rv_recommend, 1).itemView, R.id.tv_zan_num));
    }
}
