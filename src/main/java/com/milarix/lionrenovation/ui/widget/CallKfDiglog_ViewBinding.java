/*
 * Binds CallKfDiglog's four view fields from a root view and routes taps on the close icon and the
 * submit button to onViewClicked. The one-argument constructor uses the dialog window's decor view
 * as the root, so it must be called after the dialog has content. view2131296521 and
 * view2131296350 keep the close icon and the submit button so that unbind can remove their click
 * listeners. unbind nulls every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.milarix.lionrenovation.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class CallKfDiglog_ViewBinding implements Unbinder {
  private CallKfDiglog target;

  private View view2131296521;

  private View view2131296350;

  @UiThread
  public CallKfDiglog_ViewBinding(CallKfDiglog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallKfDiglog_ViewBinding(final CallKfDiglog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. Its message names both the field and the
    // method, because this view serves each.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131296521 = view;
    // DebouncingOnClickListener filters rapid repeated taps before doClick forwards the tapped
    // view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_up, "field 'but_up' and method 'onViewClicked'");
    target.but_up = Utils.castView(view, R.id.but_up, "field 'but_up'", Button.class);
    view2131296350 = view;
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
    CallKfDiglog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.et_name = null;
    target.et_tel = null;
    target.but_up = null;

    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
