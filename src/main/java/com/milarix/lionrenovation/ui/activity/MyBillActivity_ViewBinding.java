/*
 * Binds the bill screen's two RecyclerViews to the activity's fields and clears them again. The
 * two-argument constructor looks each view up by id inside the source view and fails at once if
 * one is missing or has the wrong type. unbind() may run only once per binding.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // Uses the window's decor view as the root, so both lists must be somewhere in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target, View source) {
    this.target = target;

    target.rv_content_bill = Utils.findRequiredViewAsType(source, R.id.rv_content_bill, "field 'rv_content_bill'", RecyclerView.class);
    target.rv_processed_bill = Utils.findRequiredViewAsType(source, R.id.rv_processed_bill, "field 'rv_processed_bill'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    // A second unbind() throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_bill = null;
    target.rv_processed_bill = null;
  }
}
