/*
 * Binds the tab indicator and the pager of HouseCostDetailActivity from its layout, and nulls both
 * on unbind.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HouseCostDetailActivity_ViewBinding implements Unbinder {
  private HouseCostDetailActivity target;

  @UiThread
  public HouseCostDetailActivity_ViewBinding(HouseCostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCostDetailActivity_ViewBinding(HouseCostDetailActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of the wrong type throws here.
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCostDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.viewpage = null;
  }
}
