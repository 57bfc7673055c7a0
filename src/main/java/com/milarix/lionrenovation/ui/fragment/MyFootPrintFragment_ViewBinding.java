/*
 * Stores the fragment's list and refresh-layout views in its fields when the layout is bound, and
 * clears both fields on unbind. The lookup requires both ids to be present in the layout, and
 * unbind can be called only once.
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

public class MyFootPrintFragment_ViewBinding implements Unbinder {
  private MyFootPrintFragment target;

  @UiThread
  public MyFootPrintFragment_ViewBinding(MyFootPrintFragment target, View source) {
    this.target = target;

    target.rv_footprint = Utils.findRequiredViewAsType(source, R.id.rv_footprint, "field 'rv_footprint'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFootPrintFragment target = this.target;
    // The check stops unbind from running twice: after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_footprint = null;
    target.smartrefreshlayout = null;
  }
}
