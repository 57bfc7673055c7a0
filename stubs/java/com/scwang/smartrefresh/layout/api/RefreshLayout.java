// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, not served as a support-library
// build): only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the listeners. */
public interface RefreshLayout {
    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore(boolean success);
}
