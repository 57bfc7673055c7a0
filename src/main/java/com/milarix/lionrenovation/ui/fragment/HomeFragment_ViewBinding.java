/*
 * Looks up each view that HomeFragment declares with @BindView in the given source view and
 * assigns it to the matching field of the target. The four views bound to onViewClicked also get a
 * listener that forwards the click. unbind reverses this by nulling every field and removing those
 * listeners, and may be called only once per binding.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.AnimationNestedScrollView;
import com.milarix.lionrenovation.R;
import com.tmall.ultraviewpager.UltraViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which uses it to detect a second call.
   */
  private HomeFragment target;

  /**
   * These four fields hold the clickable views so unbind can detach their listeners after the
   * target's fields are cleared.
   */
  private View view2131296972;

  private View view2131296553;

  private View view2131297019;

  private View view2131296619;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    // Looked up and cast in two steps because the same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onViewClicked'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view2131296972 = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.but_weather = Utils.findRequiredViewAsType(source, R.id.but_weather, "field 'but_weather'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_zxxc = Utils.findRequiredViewAsType(source, R.id.rv_zxxc, "field 'rv_zxxc'", RecyclerView.class);
    target.rv_fxpl = Utils.findRequiredViewAsType(source, R.id.rv_fxpl, "field 'rv_fxpl'", RecyclerView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.rv_bom = Utils.findRequiredViewAsType(source, R.id.rv_bom, "field 'rv_bom'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sys, "field 'iv_sys' and method 'onViewClicked'");
    target.iv_sys = Utils.castView(view, R.id.iv_sys, "field 'iv_sys'", ImageView.class);
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search_sv_view = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'search_sv_view'", AnimationNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tv_look_more' and method 'onViewClicked'");
    target.tv_look_more = Utils.castView(view, R.id.tv_look_more, "field 'tv_look_more'", TextView.class);
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
    public void unbind() {
    // Read into a local before nulling the field, so the views can still be cleared through it.
    HomeFragment target = this.target;
    if (target == null) {
        // Calling unbind a second time lands here, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ultraViewPager = null;
    target.tv_city = null;
    target.but_weather = null;
    target.toolbar = null;
    target.rv_zxxc = null;
    target.rv_fxpl = null;
    target.magic_indicator = null;
    target.viewpager = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.rv_bom = null;
    target.ll_search = null;
    target.iv_sys = null;
    target.search_sv_view = null;
    target.tv_look_more = null;
    target.rl_root = null;

    // Removing listeners lets the views drop their references to the fragment through the
    // anonymous listeners.
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
