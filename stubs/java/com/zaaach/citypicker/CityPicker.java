// Stand-in for CityPicker (com.zaaach.citypicker, not served as a support-library build):
// only the members this app calls, written from its callers.
package com.zaaach.citypicker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

/**
 * Shows CityPickerDialogFragment in the activity under the tag "CityPicker"; locateComplete
 * finds it there again.
 */
public class CityPicker {
    /**
     * Builds the dialog fragment from the stored options and later forwards a location result to
     * it by tag.
     */
    private static final String TAG = "CityPicker";
    private final FragmentActivity activity;
    private boolean enableAnimation;
    private int animationStyle;
    private LocatedCity locatedCity;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        locatedCity = location;
        return this;
    }

    /**
     * This picker has no hot-city row; the app passes none.
     */
    public CityPicker setHotCities(List<HotCity> data) {
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment previous = manager.findFragmentByTag(TAG);
        if (previous != null) {
            transaction.remove(previous);
        }
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        // Hot cities never reach the fragment here, unlike the library, which lists them.
        fragment.setUp(enableAnimation ? animationStyle : 0, locatedCity, onPickListener);
        fragment.show(transaction, TAG);
    }

    public void locateComplete(LocatedCity location, int state) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) fragment).locationChanged(location, state);
        }
    }
}
