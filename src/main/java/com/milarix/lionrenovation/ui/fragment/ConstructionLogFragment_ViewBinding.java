/*
 * Binds ConstructionLogFragment's RecyclerView and SmartRefreshLayout fields to views found in the
 * given root when constructed, and sets them back to null in unbind.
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

public class ConstructionLogFragment_ViewBinding implements Unbinder {
  private ConstructionLogFragment target;

  @UiThread
  public ConstructionLogFragment_ViewBinding(ConstructionLogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted field
    // name is used in that error message.
    target.rv_log = Utils.findRequiredViewAsType(source, R.id.rv_log, "field 'rv_log'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionLogFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_log = null;
    target.smartrefreshlayout = null;
  }
}
