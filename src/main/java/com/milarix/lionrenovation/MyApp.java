package com.milarix.lionrenovation;

import android.app.Activity;

import com.hjq.toast.ToastUtils;
import com.milarix.mymvp.base.BaseApplication;
import com.tencent.smtt.sdk.QbSdk;

/**
 * The application: sets up the toast helper at start, finds a live screen by its class name, and
 * starts the outside SDKs once the user has accepted the agreement (intoSDK).
 */
public class MyApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }

    public static MyApp getInstance() {
        return (MyApp) BaseApplication.getInstance();
    }

    public Activity getMyActivity(String name) {
        for (Activity activity : getActivities()) {
            if (activity.getClass().getSimpleName().equals(name)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Starts the X5 web core that the web pages use.
     */
    public void intoSDK() {
        QbSdk.initX5Environment(this, null);
    }
}
