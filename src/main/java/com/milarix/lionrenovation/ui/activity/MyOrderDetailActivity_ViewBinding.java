/*
 * Binds MyOrderDetailActivity's annotated fields to views found under a source view, and connects
 * the three action buttons to its onViewClicked. The constructor looks up each required view by id
 * and casts it to the field's type. unbind reverses this by clearing the fields and removing the
 * click listeners, and it can run only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses this to detect a second call.
   */
  private MyOrderDetailActivity target;

  /**
   * The button views are kept so that unbind can remove their click listeners after the activity's
   * fields have been cleared.
   */
  private View but01View;
  private View but02View;
  private View but03View;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing from the layout or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tv_order_state = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_distribution_type = Utils.findRequiredViewAsType(source, R.id.tv_distribution_type, "field 'tv_distribution_type'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    // Each button is looked up once as a plain View, so the same instance is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.but_01, "field 'but_01' and method 'onViewClicked'");
    target.but_01 = Utils.castView(view, R.id.but_01, "field 'but_01'", Button.class);
    but01View = view;
    // DebouncingOnClickListener drops rapid repeat clicks. It passes the clicked view to
    // onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_02, "field 'but_02' and method 'onViewClicked'");
    target.but_02 = Utils.castView(view, R.id.but_02, "field 'but_02'", Button.class);
    but02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_03, "field 'but_03' and method 'onViewClicked'");
    target.but_03 = Utils.castView(view, R.id.but_03, "field 'but_03'", Button.class);
    but03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so its views can still be
    // cleared. A second call finds null and throws IllegalStateException.
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_state = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_address = null;
    target.rv_goods = null;
    target.tv_remarks = null;
    target.tv_order_num = null;
    target.tv_order_time = null;
    target.tv_distribution_type = null;
    target.tv_freight = null;
    target.tv_pay_type = null;
    target.tv_order_price = null;
    target.but_01 = null;
    target.but_02 = null;
    target.but_03 = null;
    target.ll_root = null;

    // Removing the listeners means the buttons no longer hold references back to the activity.
    but01View.setOnClickListener(null);
    but01View = null;
    but02View.setOnClickListener(null);
    but02View = null;
    but03View.setOnClickListener(null);
    but03View = null;
  }
}
