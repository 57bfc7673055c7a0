/*
 * Binds CraftmanHomePageDynamicFragment's RecyclerView and SmartRefreshLayout fields to views in
 * the given root when constructed, and sets them back to null in unbind.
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

public class CraftmanHomePageDynamicFragment_ViewBinding implements Unbinder {
  private CraftmanHomePageDynamicFragment target;

  @UiThread
  public CraftmanHomePageDynamicFragment_ViewBinding(CraftmanHomePageDynamicFragment target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or has a different view type, naming the field in
    // the message.
    target.rv_dynamic_list = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_list, "field 'rv_dynamic_list'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CraftmanHomePageDynamicFragment target = this.target;
    // Calling unbind twice is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dynamic_list = null;
    target.smartrefreshlayout = null;
  }
}
