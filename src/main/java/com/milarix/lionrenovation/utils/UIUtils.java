package com.milarix.lionrenovation.utils;

import android.content.Context;

import com.milarix.lionrenovation.MyApp;

public class UIUtils {

    /**
     * The application context, for toasts and intents that outlive a screen.
     */
    public static Context getContext() {
        return MyApp.getInstance();
    }
}
