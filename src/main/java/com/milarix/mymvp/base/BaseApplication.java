package com.milarix.mymvp.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: the instance for code without a context, and the register of live screens
 * that BaseActivity keeps.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    protected List<Activity> getActivities() {
        return activities;
    }
}
