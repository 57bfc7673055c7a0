/*
 * Binds the fragment's rv_list field to the R.id.rv_list view found in the inflated layout, and
 * clears that field again on unbind.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class HouseCostDetailFragment_ViewBinding implements Unbinder {
  private HouseCostDetailFragment target;

  @UiThread
  public HouseCostDetailFragment_ViewBinding(HouseCostDetailFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCostDetailFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
