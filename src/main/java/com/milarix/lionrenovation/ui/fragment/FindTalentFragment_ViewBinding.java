/*
 * Looks up the talent fragment's recycler view and refresh layout by id and casts them to the
 * field types, failing at once if either is missing.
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

public class FindTalentFragment_ViewBinding implements Unbinder {
  private FindTalentFragment target;

  @UiThread
  public FindTalentFragment_ViewBinding(FindTalentFragment target, View source) {
    this.target = target;

    target.rv_talent = Utils.findRequiredViewAsType(source, R.id.rv_talent, "field 'rv_talent'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindTalentFragment target = this.target;
    // Calling unbind twice throws. Clearing the fields drops the fragment's references to the
    // destroyed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_talent = null;
    target.smartrefreshlayout = null;
  }
}
