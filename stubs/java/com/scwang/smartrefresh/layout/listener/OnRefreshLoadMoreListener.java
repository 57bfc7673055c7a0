// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, not served as a support-library
// build): only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
