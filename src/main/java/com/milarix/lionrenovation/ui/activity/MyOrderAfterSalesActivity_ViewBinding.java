/*
 * Connects MyOrderAfterSalesActivity's annotated fields to views found by id under a root view.
 * Clicks on the type row, the reason row and the save button are routed to onViewClicked through
 * debouncing listeners. The three clickable views are kept in fields so that unbind can detach
 * their listeners and drop every reference.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class MyOrderAfterSalesActivity_ViewBinding implements Unbinder {
  private MyOrderAfterSalesActivity target;

  private View llTypeView;
  private View llReasonView;
  private View butSaveView;

  @UiThread
  public MyOrderAfterSalesActivity_ViewBinding(MyOrderAfterSalesActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderAfterSalesActivity_ViewBinding(final MyOrderAfterSalesActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the quoted field when the id is absent or the view is not of
    // the given type.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // The description names both the field and the method because this one view serves the field
    // binding and the click binding.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onViewClicked'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    llTypeView = view;
    // After a click, the listener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reason, "field 'll_reason' and method 'onViewClicked'");
    target.ll_reason = Utils.castView(view, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    llReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_dec = Utils.findRequiredViewAsType(source, R.id.et_dec, "field 'et_dec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_save, "field 'but_save' and method 'onViewClicked'");
    target.but_save = Utils.castView(view, R.id.but_save, "field 'but_save'", Button.class);
    butSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAfterSalesActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw instead of nulling
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.ll_type = null;
    target.tv_reason = null;
    target.ll_reason = null;
    target.et_dec = null;
    target.but_save = null;

    // Each listener captures target, so removing the listeners stops the views from keeping the
    // activity reachable.
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llReasonView.setOnClickListener(null);
    llReasonView = null;
    butSaveView.setOnClickListener(null);
    butSaveView = null;
  }
}
