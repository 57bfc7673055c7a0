/*
 * Connects StandardProcessFragment's two view fields to the views with ids rv_list and
 * smartrefreshlayout inside the given root, and later releases them. The constructor runs on the
 * UI thread once the layout exists. unbind clears target first, so a second call throws
 * IllegalStateException instead of clearing again.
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

public class StandardProcessFragment_ViewBinding implements Unbinder {
  private StandardProcessFragment target;

  @UiThread
  public StandardProcessFragment_ViewBinding(StandardProcessFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, quoting the
    // field name in its message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardProcessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.smartrefreshlayout = null;
  }
}
