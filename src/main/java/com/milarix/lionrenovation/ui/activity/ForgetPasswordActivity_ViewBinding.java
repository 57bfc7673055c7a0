/*
 * Attaches ForgetPasswordActivity's six view fields to views found by id, and sends clicks on both
 * buttons to its onViewClicked(View), which tells them apart by id. The two button views are also
 * kept here, in view2131296352 for but_yzm and view2131296344 for but_reset. This lets unbind()
 * remove their listeners after nulling the fields. unbind() may run once; a second call throws.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131296352;

  private View view2131296344;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.cet_tel = Utils.findRequiredViewAsType(source, R.id.cet_tel, "field 'cet_tel'", ClearEditText.class);
    // Looked up once and used both for the field cast and for the listener. A missing id or a
    // wrong view type throws an error that includes the quoted description.
    view = Utils.findRequiredView(source, R.id.but_yzm, "field 'but_yzm' and method 'onViewClicked'");
    target.but_yzm = Utils.castView(view, R.id.but_yzm, "field 'but_yzm'", Button.class);
    view2131296352 = view;
    // The listener captures the activity, which is why unbind() has to remove it. Debouncing drops
    // a repeat click that comes before the first is handled, so a fast double tap sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cet_yzm = Utils.findRequiredViewAsType(source, R.id.cet_yzm, "field 'cet_yzm'", ClearEditText.class);
    target.cet_password = Utils.findRequiredViewAsType(source, R.id.cet_password, "field 'cet_password'", ClearEditText.class);
    target.cet_qr_password = Utils.findRequiredViewAsType(source, R.id.cet_qr_password, "field 'cet_qr_password'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.but_reset, "field 'but_reset' and method 'onViewClicked'");
    target.but_reset = Utils.castView(view, R.id.but_reset, "field 'but_reset'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that the binder drops its own reference before it clears the activity's
    // fields.
    this.target = null;

    target.cet_tel = null;
    target.but_yzm = null;
    target.cet_yzm = null;
    target.cet_password = null;
    target.cet_qr_password = null;
    target.but_reset = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
