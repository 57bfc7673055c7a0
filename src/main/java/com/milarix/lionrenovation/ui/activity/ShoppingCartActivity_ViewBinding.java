/*
 * Looks up the activity's views by id in a given root, stores them in its fields, and sends clicks
 * on tv_top, cb_all and but_go_pay to onViewClicked. It keeps the three clickable views so that
 * unbind can later null the fields and detach their listeners.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  private View tvTopView;

  private View cbAllView;

  private View butGoPayView;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Binds against the window's decor view, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tv_top, "field 'tv_top' and method 'onViewClicked'");
    target.tv_top = Utils.castView(view, R.id.tv_top, "field 'tv_top'", TextView.class);
    // Kept so unbind can detach this listener after the activity field is cleared.
    tvTopView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_cart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rv_cart'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cb_all' and method 'onViewClicked'");
    target.cb_all = Utils.castView(view, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tol = Utils.findRequiredViewAsType(source, R.id.tv_tol, "field 'tv_tol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_go_pay, "field 'but_go_pay' and method 'onViewClicked'");
    target.but_go_pay = Utils.castView(view, R.id.but_go_pay, "field 'but_go_pay'", Button.class);
    butGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_top = null;
    target.rv_cart = null;
    target.smartrefreshlayout = null;
    target.cb_all = null;
    target.tv_tol = null;
    target.but_go_pay = null;
    target.tv_goods_num = null;

    tvTopView.setOnClickListener(null);
    tvTopView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    butGoPayView.setOnClickListener(null);
    butGoPayView = null;
  }
}
