/*
 * Checks the home screen's start-up and tab switching. The agreement dialog appears only while
 * isFirst is unset, and confirming it requests permissions. Tab fragments are found by their
 * class-name tags, and shown() requires the chosen one visible and the other four hidden. Icons
 * are compared by the resource id their background drawable was created from, and labels by the
 * selected or unselected colour. The my tab needs a stored uid; without one it opens LoginActivity
 * and leaves the current tab in place.
 */
package com.milarix.lionrenovation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milarix.lionrenovation.JobTest;
import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.fragment.FindFragment;
import com.milarix.lionrenovation.ui.fragment.HomeFragment;
import com.milarix.lionrenovation.ui.fragment.HouseKeeperFragment;
import com.milarix.lionrenovation.ui.fragment.MyFragment;
import com.milarix.lionrenovation.ui.fragment.ProductFragment;
import com.milarix.mymvp.utils.PreferenceHelper;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeActivityTest extends JobTest {

    @Test
    public void firstStartShowsAgreementAndConfirmingStoresIt() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The agreement text comes from the backend, so the dialog is checked only after the
        // answer has been delivered.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertNotNull("agreement text from the backend", withText(root, "欢迎使用狮子装修。", false));
        // No permission is requested while the agreement is still unanswered.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // Agreeing closes the dialog, stores isFirst as "1" and only then asks for permissions,
        // CAMERA among them.
        withText(root, "同意", true).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("1", PreferenceHelper.getString("isFirst", ""));
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
    }

    @Test
    public void laterStartShowsNoDialogAndFillsHomeTab() {
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // With isFirst already "1", no dialog of any kind is created.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(shown(activity, HomeFragment.class));
        RecyclerView headlines = fragment(activity, HomeFragment.class).getView().findViewById(R.id.rv_fxpl);
        assertTrue(headlines.isShown());
        // The backend serves three headline articles for the home tab.
        assertEquals(3, headlines.getAdapter().getItemCount());
        assertNotNull(withText(headlines, "2024年最受欢迎的五种客厅风格", true));
    }

    @Test
    public void tabBarShowsEachFragmentWithSelectedIcon() {
        HomeActivity activity = started();
        // The uid is stored after start-up; it is still found because the my tab looks it up at
        // click time.
        login("1");
        activity.findViewById(R.id.rl_cp).performClick();
        idle();
        assertTrue(shown(activity, ProductFragment.class));
        assertSelected(activity, R.id.iv_cp, R.mipmap.tabbar_icon2_selected, R.id.tv_cp);
        assertIcon(activity, R.id.iv_home, R.mipmap.tabbar_icon1_default);
        // The tab that is no longer selected falls back to the home_texr02 colour, while a
        // selected label uses home_texr.
        assertEquals(color(activity, R.color.home_texr02), ((TextView) activity.findViewById(R.id.tv_home)).getCurrentTextColor());

        // The housekeeper tab is reached through its centre icon (iv_core), not through a row
        // layout like the other tabs.
        activity.findViewById(R.id.iv_core).performClick();
        idle();
        assertTrue(shown(activity, HouseKeeperFragment.class));
        assertIcon(activity, R.id.iv_cp, R.mipmap.tabbar_icon2_default);

        activity.findViewById(R.id.rl_find).performClick();
        idle();
        assertTrue(shown(activity, FindFragment.class));
        assertSelected(activity, R.id.iv_find, R.mipmap.tabbar_icon4_selected, R.id.tv_find);

        activity.findViewById(R.id.rl_my).performClick();
        idle();
        assertTrue(shown(activity, MyFragment.class));
        assertSelected(activity, R.id.iv_my, R.mipmap.tabbar_icon5_selected, R.id.tv_my);

        activity.findViewById(R.id.rl_home).performClick();
        idle();
        assertTrue(shown(activity, HomeFragment.class));
        assertSelected(activity, R.id.iv_home, R.mipmap.tabbar_icon1_selected, R.id.tv_home);
    }

    @Test
    public void myTabWithoutUidOpensLoginAndKeepsTab() {
        HomeActivity activity = started();
        // No uid is stored, so this click starts login and switches nothing.
        activity.findViewById(R.id.rl_my).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shown(activity, HomeFragment.class));
        assertFalse(shown(activity, MyFragment.class));
        // The my icon keeps its default drawable, since the tab was never selected.
        assertIcon(activity, R.id.iv_my, R.mipmap.tabbar_icon5_default);
    }

    @Test
    public void homeEventsFromHousekeeperSelectProductAndFindTabs() {
        HomeActivity activity = started();
        activity.findViewById(R.id.iv_core).performClick();
        idle();
        View keeper = fragment(activity, HouseKeeperFragment.class).getView();
        RecyclerView menu = keeper.findViewById(R.id.rv_menu);
        // "找材料" posts HomeEvent("1").
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        assertTrue(shown(activity, ProductFragment.class));
        assertSelected(activity, R.id.iv_cp, R.mipmap.tabbar_icon2_selected, R.id.tv_cp);

        // The housekeeper fragment is shown again before the second event; keeper still refers to
        // its view, which the tab switch keeps.
        activity.findViewById(R.id.iv_core).performClick();
        idle();
        // "装修分享" posts HomeEvent("2").
        keeper.findViewById(R.id.rl_zxfx).performClick();
        idle();
        assertTrue(shown(activity, FindFragment.class));
        assertSelected(activity, R.id.iv_find, R.mipmap.tabbar_icon4_selected, R.id.tv_find);
        assertIcon(activity, R.id.iv_cp, R.mipmap.tabbar_icon2_default);
    }

    private HomeActivity started() {
        // Sets isFirst before building, so no agreement dialog covers the tabs in the tests that
        // use this.
        PreferenceHelper.putString("isFirst", "1");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Fragment fragment(HomeActivity activity, Class<? extends Fragment> type) {
        // HomeActivity tags each tab fragment with its class name, so a lookup returns null for a
        // tab that was never added.
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    /** The fragment is shown and every other tab fragment is hidden. */
    private static boolean shown(HomeActivity activity, Class<? extends Fragment> type) {
        // All five tab fragments must already be added, because a null from fragment() would fail
        // here.
        for (Class<? extends Fragment> tab : new Class[]{HomeFragment.class, ProductFragment.class,
                HouseKeeperFragment.class, FindFragment.class, MyFragment.class}) {
            // Fails when the chosen tab is hidden or when any other tab is not hidden.
            if (fragment(activity, tab).isHidden() == (tab == type)) {
                return false;
            }
        }
        // isHidden covers only the fragment state, so the view itself must also be shown.
        return fragment(activity, type).getView().isShown();
    }

    private static void assertSelected(HomeActivity activity, int iconId, int icon, int textId) {
        assertIcon(activity, iconId, icon);
        assertEquals(color(activity, R.color.home_texr), ((TextView) activity.findViewById(textId)).getCurrentTextColor());
    }

    private static void assertIcon(HomeActivity activity, int iconId, int icon) {
        ImageView view = activity.findViewById(iconId);
        // Tab icons are set as backgrounds, so the check reads the resource id the background
        // drawable was created from.
        assertEquals(icon, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    private static int color(HomeActivity activity, int id) {
        return activity.getResources().getColor(id);
    }

    /**
     * Depth-first search for the first TextView whose text equals (whole) or contains the given
     * text. Non-text views are searched only through their children, and the result is null when
     * nothing matches.
     */
    static View withText(View view, String text, boolean whole) {
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (shown != null && (whole ? shown.equals(text) : shown.contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
