/*
 * Assigns HomeJxFragment's rvJx and smartrefreshlayout from the layout, failing if either view id
 * is absent, and nulls them again on unbind.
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
 *     desc   : 首页 装修案例
 * </pre>
 */
public class HomeJxFragment_ViewBinding implements Unbinder {

    private HomeJxFragment target;

    @UiThread
    public HomeJxFragment_ViewBinding(HomeJxFragment target, View source) {
        this.target = target;

        target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeJxFragment target = this.target;
        // The first unbind sets target to null, so calling unbind a second time throws. Each
        // binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvJx = null;
        target.smartrefreshlayout = null;

    }
}
