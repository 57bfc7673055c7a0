// Stand-in for ToastUtils (com.hjq.toast, not served as a support-library build): only the members
// this app calls, written from its callers.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/** Shows short toasts through the Application given to init. */
public class ToastUtils {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
