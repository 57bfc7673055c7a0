/*
 * Binds ReferenceCostActivity's cet_num and but_send fields, and forwards debounced clicks on
 * but_send to the activity's no-argument onViewClicked. The send button is kept in a field so
 * unbind can remove its listener. unbind clears the target first, so calling it a second time
 * throws IllegalStateException.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.ClearEditText;

public class ReferenceCostActivity_ViewBinding implements Unbinder {
  private ReferenceCostActivity target;

  private View view2131296348;

  @UiThread
  public ReferenceCostActivity_ViewBinding(ReferenceCostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceCostActivity_ViewBinding(final ReferenceCostActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has a different type, instead of
    // leaving the field null.
    target.cet_num = Utils.findRequiredViewAsType(source, R.id.cet_num, "field 'cet_num'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.but_send, "field 'but_send' and method 'onViewClicked'");
    target.but_send = Utils.castView(view, R.id.but_send, "field 'but_send'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceCostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cet_num = null;
    target.but_send = null;

    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
