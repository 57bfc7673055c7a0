/*
 * Connects MyQACardActivity's rv_zbk and smartrefreshlayout fields to the views with the matching
 * ids, and sets them back to null on unbind. The one-argument constructor searches the activity
 * window's decor view. Each binding object can be unbound only once.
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

public class MyQACardActivity_ViewBinding implements Unbinder {
  private MyQACardActivity target;

  @UiThread
  public MyQACardActivity_ViewBinding(MyQACardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQACardActivity_ViewBinding(MyQACardActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing under source or
    // the view has another class, so a layout change must keep both ids and types.
    target.rv_zbk = Utils.findRequiredViewAsType(source, R.id.rv_zbk, "field 'rv_zbk'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQACardActivity target = this.target;
    // target is nulled right after this check, so a second unbind call reaches this throw instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_zbk = null;
    target.smartrefreshlayout = null;
  }
}
