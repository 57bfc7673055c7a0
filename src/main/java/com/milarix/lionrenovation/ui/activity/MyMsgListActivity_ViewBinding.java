/*
 * Binds MyMsgListActivity's RecyclerView and SmartRefreshLayout fields to their views and clears
 * them in unbind. The one-argument constructor looks the views up in the activity window's decor
 * view.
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

public class MyMsgListActivity_ViewBinding implements Unbinder {
  private MyMsgListActivity target;

  @UiThread
  public MyMsgListActivity_ViewBinding(MyMsgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgListActivity_ViewBinding(MyMsgListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or has a different
    // view type.
    target.rv_msg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rv_msg'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgListActivity target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_msg = null;
    target.smartrefreshlayout = null;
  }
}
