/*
 * Finds the list's RecyclerView and its SmartRefreshLayout in a FansListFragment's inflated view
 * and writes them into the fragment's fields, then clears them again on unbind.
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

public class FansListFragment_ViewBinding implements Unbinder{
    private FansListFragment target;

    @UiThread
    public FansListFragment_ViewBinding(FansListFragment target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target and nulling the field first makes a second unbind throw instead of
        // clearing twice; the view fields are then nulled so the fragment keeps no views after
        // unbinding.
        FansListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.smartrefreshlayout = null;

    }
}
