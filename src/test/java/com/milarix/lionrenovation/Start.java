/*
 * Finds the app's launcher activity through the package manager, builds it in Robolectric and runs
 * the main looper so that its first backend answers arrive. It then prints every non-empty text of
 * the visible view tree, depth first. If the latest dialog is still showing, it prints that
 * dialog's tree the same way.
 */
package com.milarix.lionrenovation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): launches the manifest's launcher activity in Robolectric against
 * the stand-in backend and prints what the first screen shows. Not part of the test run.
 */
public class Start extends JobTest {

    @Test
    public void start() throws Exception {
        // setPackage limits the lookup to this app, so another installed launcher activity cannot
        // be picked.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // resolveActivity returns only a class name, so the class is loaded by name and checked to
        // be an Activity before Robolectric can build it.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Screens fill in from their requests only when the looper runs, so printing before idle()
        // would show the empty layout.
        idle();
        System.out.println("== " + launcher.getSimpleName() + " (backend " + backend().url() + ")");
        print(activity.getWindow().getDecorView());
        // A dialog opened during setup, such as an agreement on first start, is not part of the
        // activity's window and is printed separately.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * A hidden view ends the walk for its whole subtree, because isShown() is false for every
     * descendant of a hidden view; texts print in tree order, parents before children.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
