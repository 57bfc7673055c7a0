/*
 * Binds the views of a fragment layout to fields of a MyFragment and routes their clicks to it,
 * using ButterKnife's Unbinder contract. The constructor finds each view by resource id under the
 * given root view, casts it to the field's type and stores it in the fragment. For twenty of the
 * views it also keeps a private reference and installs a debouncing click listener that calls
 * target.onViewClicked. unbind reverses all of this: it clears the fragment's fields, detaches
 * each listener and drops the kept references. Only one unbind call per binding is allowed.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeRelativeLayout;

import com.milarix.lionrenovation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and clicks. It is set to null by unbind, and that null is the
   * sign that the bindings were already cleared.
   */
  private MyFragment target;

  /**
   * Each ...ClickView field holds the view that got a listener, so unbind can still detach that
   * listener after it has nulled the fragment's own field for the same view.
   */
  private View tvMyInfoClickView;

  private View bivMsgClickView;

  private View llMyCgClickView;

  private View brlDfkClickView;

  private View brlDfhClickView;

  private View brlDshClickView;

  private View brlDplClickView;

  private View brlShClickView;

  private View rlMyHomeClickView;

  private View rlMyScClickView;

  private View rlMyGzClickView;

  private View rlMyFpClickView;

  private View rlMyBillClickView;

  private View llZbkClickView;

  private View llGldzClickView;

  private View llYjfkClickView;

  private View llLxkfClickView;

  private View llGywmClickView;

  private View llYyxyClickView;

  private View llOutLoginClickView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, so the same object can be cast into the fragment
    // field and also kept for unbind.
    View view;
    // civ_head and tv_lv get no listener, so unbind only nulls them and there is no kept reference
    // for either.
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_lv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tv_lv'", TextView.class);
    // The description names both the field and onViewClicked, so an error message points to both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.tv_my_info, "field 'tv_my_info' and method 'onViewClicked'");
    target.tv_my_info = Utils.castView(view, R.id.tv_my_info, "field 'tv_my_info'", TextView.class);
    tvMyInfoClickView = view;
    // ButterKnife's debouncing listener shares one enabled flag across its instances and
    // re-enables it by posting to the view. A fast double tap, or taps on two bound views,
    // therefore reach onViewClicked only once until that post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twenty listeners call the same method with the tapped view, so onViewClicked has to
        // tell them apart by the view or its id.
        target.onViewClicked(clicked);
      }
    });
    // Same three steps as above (find, cast into the fragment, keep for unbind), here for a
    // BGABadgeImageView.
    view = Utils.findRequiredView(source, R.id.biv_msg, "field 'biv_msg' and method 'onViewClicked'");
    target.biv_msg = Utils.castView(view, R.id.biv_msg, "field 'biv_msg'", BGABadgeImageView.class);
    bivMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_cg, "field 'll_my_cg' and method 'onViewClicked'");
    target.ll_my_cg = Utils.castView(view, R.id.ll_my_cg, "field 'll_my_cg'", LinearLayout.class);
    llMyCgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // brl_dfk, brl_dfh, brl_dsh, brl_dpl and brl_sh are bound as BGABadgeRelativeLayout. A view of
    // another class under these ids makes castView throw.
    view = Utils.findRequiredView(source, R.id.brl_dfk, "field 'brl_dfk' and method 'onViewClicked'");
    target.brl_dfk = Utils.castView(view, R.id.brl_dfk, "field 'brl_dfk'", BGABadgeRelativeLayout.class);
    brlDfkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.brl_dfh, "field 'brl_dfh' and method 'onViewClicked'");
    target.brl_dfh = Utils.castView(view, R.id.brl_dfh, "field 'brl_dfh'", BGABadgeRelativeLayout.class);
    brlDfhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.brl_dsh, "field 'brl_dsh' and method 'onViewClicked'");
    target.brl_dsh = Utils.castView(view, R.id.brl_dsh, "field 'brl_dsh'", BGABadgeRelativeLayout.class);
    brlDshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.brl_dpl, "field 'brl_dpl' and method 'onViewClicked'");
    target.brl_dpl = Utils.castView(view, R.id.brl_dpl, "field 'brl_dpl'", BGABadgeRelativeLayout.class);
    brlDplClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.brl_sh, "field 'brl_sh' and method 'onViewClicked'");
    target.brl_sh = Utils.castView(view, R.id.brl_sh, "field 'brl_sh'", BGABadgeRelativeLayout.class);
    brlShClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The next five views are bound as plain RelativeLayout. Each listener is added only after its
    // field is set, so a click always finds the field filled in.
    view = Utils.findRequiredView(source, R.id.rl_my_home, "field 'rl_my_home' and method 'onViewClicked'");
    target.rl_my_home = Utils.castView(view, R.id.rl_my_home, "field 'rl_my_home'", RelativeLayout.class);
    rlMyHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_sc, "field 'rl_my_sc' and method 'onViewClicked'");
    target.rl_my_sc = Utils.castView(view, R.id.rl_my_sc, "field 'rl_my_sc'", RelativeLayout.class);
    rlMyScClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_gz, "field 'rl_my_gz' and method 'onViewClicked'");
    target.rl_my_gz = Utils.castView(view, R.id.rl_my_gz, "field 'rl_my_gz'", RelativeLayout.class);
    rlMyGzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_fp, "field 'rl_my_fp' and method 'onViewClicked'");
    target.rl_my_fp = Utils.castView(view, R.id.rl_my_fp, "field 'rl_my_fp'", RelativeLayout.class);
    rlMyFpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_bill, "field 'rl_my_bill' and method 'onViewClicked'");
    target.rl_my_bill = Utils.castView(view, R.id.rl_my_bill, "field 'rl_my_bill'", RelativeLayout.class);
    rlMyBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining clickable views are LinearLayouts and follow the same find, cast, keep and
    // listen steps.
    view = Utils.findRequiredView(source, R.id.ll_zbk, "field 'll_zbk' and method 'onViewClicked'");
    target.ll_zbk = Utils.castView(view, R.id.ll_zbk, "field 'll_zbk'", LinearLayout.class);
    llZbkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gldz, "field 'll_gldz' and method 'onViewClicked'");
    target.ll_gldz = Utils.castView(view, R.id.ll_gldz, "field 'll_gldz'", LinearLayout.class);
    llGldzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yjfk, "field 'll_yjfk' and method 'onViewClicked'");
    target.ll_yjfk = Utils.castView(view, R.id.ll_yjfk, "field 'll_yjfk'", LinearLayout.class);
    llYjfkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lxkf, "field 'll_lxkf' and method 'onViewClicked'");
    target.ll_lxkf = Utils.castView(view, R.id.ll_lxkf, "field 'll_lxkf'", LinearLayout.class);
    llLxkfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gywm, "field 'll_gywm' and method 'onViewClicked'");
    target.ll_gywm = Utils.castView(view, R.id.ll_gywm, "field 'll_gywm'", LinearLayout.class);
    llGywmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yyxy, "field 'll_yyxy' and method 'onViewClicked'");
    target.ll_yyxy = Utils.castView(view, R.id.ll_yyxy, "field 'll_yyxy'", LinearLayout.class);
    llYyxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last binding. Once the constructor returns, all twenty-two fragment fields and all twenty
    // kept views are non-null, which the unconditional calls in unbind depend on.
    view = Utils.findRequiredView(source, R.id.ll_out_login, "field 'll_out_login' and method 'onViewClicked'");
    target.ll_out_login = Utils.castView(view, R.id.ll_out_login, "field 'll_out_login'", LinearLayout.class);
    llOutLoginClickView = view;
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
    // The local copy keeps the fragment reachable for the clearing below after the field itself
    // has been nulled.
    MyFragment target = this.target;
    // A second call throws instead of going on, because the kept click views would already be null
    // and setOnClickListener would fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing, so a later call sees the cleared state even if something below
    // throws.
    this.target = null;

    // Drops the fragment's references to the views so the view hierarchy can be freed while the
    // fragment object lives on. Fragment code that reads these fields after unbind gets null.
    target.civ_head = null;
    target.tv_lv = null;
    target.tv_my_info = null;
    target.biv_msg = null;
    target.ll_my_cg = null;
    target.brl_dfk = null;
    target.brl_dfh = null;
    target.brl_dsh = null;
    target.brl_dpl = null;
    target.brl_sh = null;
    target.rl_my_home = null;
    target.rl_my_sc = null;
    target.rl_my_gz = null;
    target.rl_my_fp = null;
    target.rl_my_bill = null;
    target.ll_zbk = null;
    target.ll_gldz = null;
    target.ll_yjfk = null;
    target.ll_lxkf = null;
    target.ll_gywm = null;
    target.ll_yyxy = null;
    target.ll_out_login = null;

    // Each anonymous listener holds target. Setting the listener to null stops further clicks from
    // reaching the fragment and stops the views from keeping it reachable, and nulling the kept
    // field then releases the view.
    tvMyInfoClickView.setOnClickListener(null);
    tvMyInfoClickView = null;
    bivMsgClickView.setOnClickListener(null);
    bivMsgClickView = null;
    llMyCgClickView.setOnClickListener(null);
    llMyCgClickView = null;
    brlDfkClickView.setOnClickListener(null);
    brlDfkClickView = null;
    brlDfhClickView.setOnClickListener(null);
    brlDfhClickView = null;
    brlDshClickView.setOnClickListener(null);
    brlDshClickView = null;
    brlDplClickView.setOnClickListener(null);
    brlDplClickView = null;
    brlShClickView.setOnClickListener(null);
    brlShClickView = null;
    rlMyHomeClickView.setOnClickListener(null);
    rlMyHomeClickView = null;
    rlMyScClickView.setOnClickListener(null);
    rlMyScClickView = null;
    rlMyGzClickView.setOnClickListener(null);
    rlMyGzClickView = null;
    rlMyFpClickView.setOnClickListener(null);
    rlMyFpClickView = null;
    rlMyBillClickView.setOnClickListener(null);
    rlMyBillClickView = null;
    llZbkClickView.setOnClickListener(null);
    llZbkClickView = null;
    llGldzClickView.setOnClickListener(null);
    llGldzClickView = null;
    llYjfkClickView.setOnClickListener(null);
    llYjfkClickView = null;
    llLxkfClickView.setOnClickListener(null);
    llLxkfClickView = null;
    llGywmClickView.setOnClickListener(null);
    llGywmClickView = null;
    llYyxyClickView.setOnClickListener(null);
    llYyxyClickView = null;
    // Last pair. Each of the twenty kept views gets the same detach-then-null step, in the order
    // they were bound.
    llOutLoginClickView.setOnClickListener(null);
    llOutLoginClickView = null;
  }
}
