/*
 * Binds the recycler view and refresh layout of FindRecommendFragment by id from the inflated
 * view, casting each to its field type, and clears them again on unbind.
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

public class FindRecommendFragment_ViewBinding implements Unbinder {
  private FindRecommendFragment target;

  @UiThread
  public FindRecommendFragment_ViewBinding(FindRecommendFragment target, View source) {
    this.target = target;

    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecommendFragment target = this.target;
    // A second unbind throws because the first one nulled target. Nulling the fields lets the
    // fragment detect torn-down views, as its showError check does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend = null;
    target.smartrefreshlayout = null;
  }
}
