/*
 * Assigns HomeZxjdFragment's rvJx and smartrefreshlayout from the rv_jx and smartrefreshlayout
 * views, and releases both on unbind.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * <pre>
 *     desc   : 首页 装修进度
 * </pre>
 */
public class HomeZxjdFragment_ViewBinding implements Unbinder {

    private HomeZxjdFragment target;

    @UiThread
    public HomeZxjdFragment_ViewBinding(HomeZxjdFragment target, View source) {
        this.target = target;

        target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeZxjdFragment target = this.target;
        // Unbind works only once. The first call nulls target, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view tree.
        target.rvJx = null;
        target.smartrefreshlayout = null;

    }
}
