/*
 * Binds the pay screen's two labels, two checkboxes and pay button, and routes clicks on the
 * checkboxes and the button to MyBillPayActivity.onViewClicked. The constructor stores each
 * clickable view so that unbind() can remove its listener, then unbind() nulls the activity's
 * fields. It must be called at most once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class MyBillPayActivity_ViewBinding implements Unbinder {
  private MyBillPayActivity target;

  /**
   * Kept apart from the activity fields because unbind() nulls those fields first and still needs
   * these views to detach their listeners.
   */
  private View cbWxViewRef;
  private View cbZfbViewRef;
  private View butPayViewRef;

  @UiThread
  public MyBillPayActivity_ViewBinding(MyBillPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillPayActivity_ViewBinding(final MyBillPayActivity target, View source) {
    this.target = target;

    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    View view;
    // Finds the view first and casts it after, so a missing view and a wrong type give separate
    // errors, both naming the field and its click method.
    view = Utils.findRequiredView(source, R.id.cb_wx, "field 'cb_wx' and method 'onViewClicked'");
    target.cb_wx = Utils.castView(view, R.id.cb_wx, "field 'cb_wx'", CheckBox.class);
    cbWxViewRef = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on pay sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_zfb, "field 'cb_zfb' and method 'onViewClicked'");
    target.cb_zfb = Utils.castView(view, R.id.cb_zfb, "field 'cb_zfb'", CheckBox.class);
    cbZfbViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_pay, "field 'but_pay' and method 'onViewClicked'");
    target.but_pay = Utils.castView(view, R.id.but_pay, "field 'but_pay'", Button.class);
    butPayViewRef = view;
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
    MyBillPayActivity target = this.target;
    // Calling unbind() twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.tv_price = null;
    target.cb_wx = null;
    target.cb_zfb = null;
    target.but_pay = null;

    // Clearing the listeners releases the anonymous classes, which hold the final target, so the
    // views no longer keep the activity reachable.
    cbWxViewRef.setOnClickListener(null);
    cbWxViewRef = null;
    cbZfbViewRef.setOnClickListener(null);
    cbZfbViewRef = null;
    butPayViewRef.setOnClickListener(null);
    butPayViewRef = null;
  }
}
