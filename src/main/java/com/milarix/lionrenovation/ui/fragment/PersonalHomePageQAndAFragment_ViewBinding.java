/*
 * Connects PersonalHomePageQAndAFragment to its layout: the constructor looks up the list and the
 * refresh layout by id in the given root view, failing if either is missing or of another type,
 * and unbind clears both fields.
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

public class PersonalHomePageQAndAFragment_ViewBinding implements Unbinder {
  private PersonalHomePageQAndAFragment target;

  @UiThread
  public PersonalHomePageQAndAFragment_ViewBinding(PersonalHomePageQAndAFragment target,
      View source) {
    this.target = target;

    target.rv_q_a = Utils.findRequiredViewAsType(source, R.id.rv_q_a, "field 'rv_q_a'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageQAndAFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_q_a = null;
    target.smartrefreshlayout = null;
  }
}
