/*
 * Fills ProductFragment's six view fields from a root view and sends taps on the search row and
 * the cart button to onViewClicked. Each lookup fails with the quoted field description when the
 * id is missing or the view has the wrong type. The two clickable views are kept in fields so
 * unbind can detach their listeners. unbind clears the fields, drops the listeners and throws
 * IllegalStateException if called a second time.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  private View llSsView;

  private View butShoppingCartView;

  @UiThread
  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_ss, "field 'll_ss' and method 'onViewClicked'");
    target.ll_ss = Utils.castView(view, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
    llSsView = view;
    // DebouncingOnClickListener drops repeat clicks that come in before the first one has been
    // handled, then forwards the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_shopping_cart, "field 'but_shopping_cart' and method 'onViewClicked'");
    target.but_shopping_cart = Utils.castView(view, R.id.but_shopping_cart, "field 'but_shopping_cart'", Button.class);
    butShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    target.rv_brand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rv_brand'", RecyclerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_ss = null;
    target.but_shopping_cart = null;
    target.rv_left = null;
    target.ultraViewPager = null;
    target.rv_brand = null;
    target.rv_type = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // anonymous listeners, which capture target.
    llSsView.setOnClickListener(null);
    llSsView = null;
    butShoppingCartView.setOnClickListener(null);
    butShoppingCartView = null;
  }
}
