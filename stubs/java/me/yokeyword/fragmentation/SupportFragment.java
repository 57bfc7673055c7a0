// Stand-in for Fragmentation (me.yokeyword.fragmentation, not served as a support-library build):
// only the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * A fragment counts as visible while it is resumed, not hidden, its user-visible hint is set (as
 * ViewPager adapters set it) and its parent fragment, if any, is visible. onSupportVisible and
 * onSupportInvisible follow each change; onLazyInitView comes once, the first time it becomes
 * visible, and that first time is posted to the main thread as the library does.
 */
public class SupportFragment extends Fragment {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mResumed;
    private boolean mSupportVisible;
    private boolean mFirstVisible = true;
    private boolean mFirstPosted;
    private Bundle mSaveInstanceState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSaveInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    /** Called once, the first time this fragment comes into view. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** Called each time this fragment comes into view. */
    public void onSupportVisible() {
    }

    /** Called each time this fragment leaves view. */
    public void onSupportInvisible() {
    }

    private boolean isVisibleNow() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof SupportFragment ? ((SupportFragment) parent).mSupportVisible : !parent.isHidden());
        return mResumed && !isHidden() && getUserVisibleHint() && parentVisible;
    }

    private void updateVisible() {
        boolean visible = isVisibleNow();
        if (visible == mSupportVisible) {
            return;
        }
        if (visible && mFirstVisible) {
            if (!mFirstPosted) {
                mFirstPosted = true;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mFirstPosted = false;
                        if (!mSupportVisible && isVisibleNow()) {
                            dispatchSupportVisible(true);
                        }
                    }
                });
            }
            return;
        }
        dispatchSupportVisible(visible);
    }

    private void dispatchSupportVisible(boolean visible) {
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
            if (mFirstVisible) {
                mFirstVisible = false;
                onLazyInitView(mSaveInstanceState);
            }
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateVisible();
                }
            }
        }
    }
}
