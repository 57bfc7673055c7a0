/*
 * Binds ReferenceCostListActivity's rv_cost and smartrefreshlayout fields by id, from the window's
 * decor view unless another source view is given. No listeners are set here, because the activity
 * attaches its refresh listener in initViews. unbind nulls the target before the fields, so a
 * second call throws IllegalStateException.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReferenceCostListActivity_ViewBinding implements Unbinder {
  private ReferenceCostListActivity target;

  @UiThread
  public ReferenceCostListActivity_ViewBinding(ReferenceCostListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceCostListActivity_ViewBinding(ReferenceCostListActivity target, View source) {
    this.target = target;

    target.rv_cost = Utils.findRequiredViewAsType(source, R.id.rv_cost, "field 'rv_cost'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceCostListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_cost = null;
    target.smartrefreshlayout = null;
  }
}
