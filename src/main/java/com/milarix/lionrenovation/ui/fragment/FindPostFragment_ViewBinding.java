/*
 * Binds FindPostFragment's two views. The constructor looks each one up by id in the inflated
 * layout and assigns it to the fragment's field, and unbind clears those fields and the stored
 * target.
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

public class FindPostFragment_ViewBinding implements Unbinder {
  private FindPostFragment target;

  @UiThread
  public FindPostFragment_ViewBinding(FindPostFragment target, View source) {
    this.target = target;

    // Fails when the view is missing or of another type, naming the quoted field in that error.
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPostFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend = null;
    target.smartrefreshlayout = null;
  }
}
