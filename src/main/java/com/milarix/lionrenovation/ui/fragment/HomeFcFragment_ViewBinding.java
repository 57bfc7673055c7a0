/*
 * Fills HomeFcFragment's rvJx and smartrefreshlayout fields by looking up their ids in the given
 * root view, and unbind sets both fields back to null. findRequiredViewAsType fails if a view is
 * missing or has another type. unbind works once; a second call throws IllegalStateException.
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

public class HomeFcFragment_ViewBinding implements Unbinder {
  private HomeFcFragment target;

  @UiThread
  public HomeFcFragment_ViewBinding(HomeFcFragment target, View source) {
    this.target = target;

    target.rvJx = Utils.findRequiredViewAsType(source, R.id.rv_jx, "field 'rvJx'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJx = null;
    target.smartrefreshlayout = null;
  }
}
