/*
 * Binds FindQAndAFragment's list and refresh layout. The constructor finds each view by id in the
 * inflated layout and stores it in the fragment's field, and unbind sets those fields and the
 * target back to null.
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

public class FindQAndAFragment_ViewBinding implements Unbinder {
  private FindQAndAFragment target;

  @UiThread
  public FindQAndAFragment_ViewBinding(FindQAndAFragment target, View source) {
    this.target = target;

    // Fails if the id is missing from the layout or the view is of another type, naming the quoted
    // field.
    target.rv_q_a = Utils.findRequiredViewAsType(source, R.id.rv_q_a, "field 'rv_q_a'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindQAndAFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_q_a = null;
    target.smartrefreshlayout = null;
  }
}
