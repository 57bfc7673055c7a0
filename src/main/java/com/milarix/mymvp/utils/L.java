/*
 * Logs at info, warning and error level under the fixed TAG. The two-argument overloads ignore
 * their tag argument and delegate to the one-argument forms.
 */
package com.milarix.mymvp.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class L {

    private static final String TAG = "mvpwork_演示:";

    private static final boolean DEBUG = true;
    private static final boolean CANCEL_TAG = true;

    public static void i(String str) {
        Log.i(TAG, str);
    }

    public static void i(String tag, String str) {
        i(str);
    }


    public static void w(String str) {
        Log.w(TAG, str);

    }

    public static void w(String tag, String str) {
        w(str);
    }


    public static void e(String str) {
        Log.e(TAG, str);
    }

    public static void e(String tag, String str) {
        e(str);
    }

}
