/*
 * Binds the views of HomeActivity's layout to its fields and sends clicks on rl_home, rl_cp,
 * rl_find, rl_my and iv_core to the activity's single onViewClicked method. The constructor looks
 * up each id in the source view and fails if the id is missing or the view has the wrong type. It
 * keeps each clickable view in a numbered field so that unbind can later detach its listener.
 * unbind undoes both the field binding and the listeners, and it can run only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private HomeActivity target;

  /**
   * Kept only so unbind can detach the click listener from rl_home. The next four numbered View
   * fields do the same for rl_cp, rl_find, rl_my and iv_core, in that order.
   */
  private View view2131296749;

  private View view2131296742;

  private View view2131296743;

  private View view2131296754;

  private View view2131296523;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    // Found as a plain View first, so the same reference can be cast into the field and also
    // stored for removing the listener later. The description string appears in the exception
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rl_home' and method 'onViewClicked'");
    target.rl_home = Utils.castView(view, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    view2131296749 = view;
    // The debouncing listener drops a click that arrives before the re-enable posted by the
    // previous click has run on the main thread. It then passes the clicked view on, so
    // onViewClicked must tell the five sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_cp = Utils.findRequiredViewAsType(source, R.id.iv_cp, "field 'iv_cp'", ImageView.class);
    target.tv_cp = Utils.findRequiredViewAsType(source, R.id.tv_cp, "field 'tv_cp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cp, "field 'rl_cp' and method 'onViewClicked'");
    target.rl_cp = Utils.castView(view, R.id.rl_cp, "field 'rl_cp'", RelativeLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_find = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'iv_find'", ImageView.class);
    target.tv_find = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tv_find'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_find, "field 'rl_find' and method 'onViewClicked'");
    target.rl_find = Utils.castView(view, R.id.rl_find, "field 'rl_find'", RelativeLayout.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_my = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'iv_my'", ImageView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my, "field 'rl_my' and method 'onViewClicked'");
    target.rl_my = Utils.castView(view, R.id.rl_my, "field 'rl_my'", RelativeLayout.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_bom and ll_fragment get no listener, so unbind only nulls their fields.
    target.ll_bom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'll_bom'", LinearLayout.class);
    target.ll_fragment = Utils.findRequiredViewAsType(source, R.id.ll_fragment, "field 'll_fragment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_core, "field 'iv_core' and method 'onViewClicked'");
    target.iv_core = Utils.castView(view, R.id.iv_core, "field 'iv_core'", ImageView.class);
    view2131296523 = view;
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
    HomeActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_home = null;
    target.tv_home = null;
    target.rl_home = null;
    target.iv_cp = null;
    target.tv_cp = null;
    target.rl_cp = null;
    target.iv_find = null;
    target.tv_find = null;
    target.rl_find = null;
    target.iv_my = null;
    target.tv_my = null;
    target.rl_my = null;
    target.ll_bom = null;
    target.ll_fragment = null;
    target.iv_core = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
  }
}
