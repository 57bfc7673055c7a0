/*
 * Butter Knife binding for UnifiedWagesListActivity: the constructor finds the search box, list
 * and refresh layout in the given root and casts each one to its field's type, and unbind nulls
 * them again. No click listeners are bound here, so unbind has none to remove.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnifiedWagesListActivity_ViewBinding implements Unbinder {
  private UnifiedWagesListActivity target;

  @UiThread
  public UnifiedWagesListActivity_ViewBinding(UnifiedWagesListActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnifiedWagesListActivity_ViewBinding(UnifiedWagesListActivity target, View source) {
    this.target = target;

    target.cet_ss = Utils.findRequiredViewAsType(source, R.id.cet_ss, "field 'cet_ss'", ClearEditText.class);
    target.rv_wages = Utils.findRequiredViewAsType(source, R.id.rv_wages, "field 'rv_wages'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnifiedWagesListActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cet_ss = null;
    target.rv_wages = null;
    target.smartrefreshlayout = null;
  }
}
