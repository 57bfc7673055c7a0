/*
 * Connects a RegisterActivity to its layout. It looks up the phone, code and two password inputs
 * plus two buttons under a root view and stores them in the activity's fields. Both buttons send
 * their clicks to the activity's onViewClicked(View). unbind() undoes all of this and may be
 * called only once per instance.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind() can detach this button's click listener after the activity's own field
   * has been cleared.
   */
  private View butYzmView;

  private View butRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no explicit root, the lookups search the window's decor view, which contains the whole
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.cet_tel = Utils.findRequiredViewAsType(source, R.id.cet_tel, "field 'cet_tel'", ClearEditText.class);
    // A required lookup fails at construction with this description when the id is missing from
    // the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.but_yzm, "field 'but_yzm' and method 'onViewClicked'");
    target.but_yzm = Utils.castView(view, R.id.but_yzm, "field 'but_yzm'", Button.class);
    butYzmView = view;
    // The debouncing listener drops extra clicks that arrive before the first one has been
    // handled, so a fast double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both buttons call the same method with the clicked view, so the activity must tell them
        // apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.cet_yzm = Utils.findRequiredViewAsType(source, R.id.cet_yzm, "field 'cet_yzm'", ClearEditText.class);
    target.cet_password = Utils.findRequiredViewAsType(source, R.id.cet_password, "field 'cet_password'", ClearEditText.class);
    target.cet_qr_password = Utils.findRequiredViewAsType(source, R.id.cet_qr_password, "field 'cet_qr_password'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.but_register, "field 'but_register' and method 'onViewClicked'");
    target.but_register = Utils.castView(view, R.id.but_register, "field 'but_register'", Button.class);
    butRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind() call throws here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cet_tel = null;
    target.but_yzm = null;
    target.cet_yzm = null;
    target.cet_password = null;
    target.cet_qr_password = null;
    target.but_register = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views
    // cannot keep it alive.
    butYzmView.setOnClickListener(null);
    butYzmView = null;
    butRegisterView.setOnClickListener(null);
    butRegisterView = null;
  }
}
