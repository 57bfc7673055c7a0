// Stand-in for Fragmentation (me.yokeyword.fragmentation, not served as a support-library build):
// only the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

/** Root fragments side by side in one container, one shown at a time. */
public class SupportActivity extends AppCompatActivity {

    /** Adds all fragments to the container (tagged by class name) and hides all but showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment to = toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows this fragment and hides every other fragment of its manager. */
    public void showHideFragment(SupportFragment showFragment) {
        FragmentManager fm = showFragment.getFragmentManager();
        if (fm == null) {
            fm = getSupportFragmentManager();
        }
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment != showFragment) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
