/*
 * Connects a HouseKeeperFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's field, and gives six of them debounced click listeners that all call
 * the fragment's single onViewClicked method, which must tell the clicks apart by the View passed
 * in. This object keeps its own references to those six views so that unbind can later remove
 * their listeners. Unbind then clears the fragment's fields and these references, and it works
 * only once per binding.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class HouseKeeperFragment_ViewBinding implements Unbinder {
  private HouseKeeperFragment target;

  /**
   * Each of these fields is kept only so unbind can detach the listener, because the fragment's
   * own field is nulled separately.
   */
  private View rlBzgyClickView;
  private View rlTygjClickView;
  private View rlZxfxClickView;
  private View rlCkhfClickView;
  private View llCallKfClickView;
  private View rlJzsClickView;

  @UiThread
  public HouseKeeperFragment_ViewBinding(final HouseKeeperFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so every id bound here must
    // exist in the fragment's layout; the description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.rl_bzgy, "field 'rl_bzgy' and method 'onViewClicked'");
    target.rl_bzgy = Utils.castView(view, R.id.rl_bzgy, "field 'rl_bzgy'", RelativeLayout.class);
    rlBzgyClickView = view;
    // The debouncing listener ignores a click that arrives before its re-enable step has run on
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tygj, "field 'rl_tygj' and method 'onViewClicked'");
    target.rl_tygj = Utils.castView(view, R.id.rl_tygj, "field 'rl_tygj'", RelativeLayout.class);
    rlTygjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zxfx, "field 'rl_zxfx' and method 'onViewClicked'");
    target.rl_zxfx = Utils.castView(view, R.id.rl_zxfx, "field 'rl_zxfx'", RelativeLayout.class);
    rlZxfxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ckhf, "field 'rl_ckhf' and method 'onViewClicked'");
    target.rl_ckhf = Utils.castView(view, R.id.rl_ckhf, "field 'rl_ckhf'", RelativeLayout.class);
    rlCkhfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_hk gets no click handler, so it is looked up and cast in one step and has no reference
    // kept for unbind.
    target.rv_hk = Utils.findRequiredViewAsType(source, R.id.rv_hk, "field 'rv_hk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_call_kf, "field 'll_call_kf' and method 'onViewClicked'");
    // Despite its prefix, this view is cast to RelativeLayout, so the layout must declare it as
    // one or castView throws.
    target.ll_call_kf = Utils.castView(view, R.id.ll_call_kf, "field 'll_call_kf'", RelativeLayout.class);
    llCallKfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_jzs, "field 'rl_jzs' and method 'onViewClicked'");
    target.rl_jzs = Utils.castView(view, R.id.rl_jzs, "field 'rl_jzs'", RelativeLayout.class);
    rlJzsClickView = view;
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
    HouseKeeperFragment target = this.target;
    // A second unbind call fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bzgy = null;
    target.rl_tygj = null;
    target.rl_zxfx = null;
    target.rl_ckhf = null;
    target.rv_hk = null;
    target.ll_call_kf = null;
    target.rv_menu = null;
    target.ultraViewPager = null;
    target.rl_jzs = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer reach the fragment through them.
    rlBzgyClickView.setOnClickListener(null);
    rlBzgyClickView = null;
    rlTygjClickView.setOnClickListener(null);
    rlTygjClickView = null;
    rlZxfxClickView.setOnClickListener(null);
    rlZxfxClickView = null;
    rlCkhfClickView.setOnClickListener(null);
    rlCkhfClickView = null;
    llCallKfClickView.setOnClickListener(null);
    llCallKfClickView = null;
    rlJzsClickView.setOnClickListener(null);
    rlJzsClickView = null;
  }
}
