// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout, not served as a support-library
// build): only the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
