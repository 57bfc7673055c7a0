/*
 * Reads and writes string settings in one private SharedPreferences file. The file is looked up
 * through the application instance on every call, so the application must exist before any method
 * is used.
 */
package com.milarix.mymvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.milarix.mymvp.base.BaseApplication;

/**
 * The app's stored settings (uid, isFirst, search history ...) in one SharedPreferences file.
 */
public class PreferenceHelper {
    private static final String FILE_NAME = "app_preferences";

    private static SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() changes the in-memory values at once and writes to disk later, so a getString
        // straight after already sees the new value.
        preferences().edit().putString(key, value).apply();
    }
}
