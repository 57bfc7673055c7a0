/*
 * Binds the eight @BindView fields of HouseCostActivity to views in its layout and clears them
 * again on unbind. No click handlers are attached here, because the activity sets up its own
 * listeners in initViews.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HouseCostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value means the bindings were already cleared.
   */
  private HouseCostActivity target;

  @UiThread
  public HouseCostActivity_ViewBinding(HouseCostActivity target) {
    // Looks the views up under the window's decor view, so they may sit anywhere in the activity's
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCostActivity_ViewBinding(HouseCostActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, so the layout
    // must contain all eight views.
    target.tv_tol_cost = Utils.findRequiredViewAsType(source, R.id.tv_tol_cost, "field 'tv_tol_cost'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.rv_cost = Utils.findRequiredViewAsType(source, R.id.rv_cost, "field 'rv_cost'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCostActivity target = this.target;
    // Stops a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.tv_tol_cost = null;
    target.civ_head = null;
    target.tv_name = null;
    target.toolbar = null;
    target.toolbar_layout = null;
    target.app_bar = null;
    target.rv_cost = null;
    target.smartrefreshlayout = null;
  }
}
