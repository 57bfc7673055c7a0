// Stand-in for Skeleton (com.ethanhua.skeleton, not served as a support-library build): only the
// members this app calls, written from its callers.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
