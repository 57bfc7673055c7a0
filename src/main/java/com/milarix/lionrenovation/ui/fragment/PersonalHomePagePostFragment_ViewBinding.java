/*
 * Connects PersonalHomePagePostFragment to its layout: the constructor finds the list and refresh
 * views by id in the given root view and stores them in the fragment's fields, and unbind sets
 * them back to null. Each binding may be unbound only once.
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

public class PersonalHomePagePostFragment_ViewBinding implements Unbinder {
  private PersonalHomePagePostFragment target;

  @UiThread
  public PersonalHomePagePostFragment_ViewBinding(PersonalHomePagePostFragment target,
      View source) {
    this.target = target;

    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePagePostFragment target = this.target;
    // Since target is cleared below, a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend = null;
    target.smartrefreshlayout = null;
  }
}
