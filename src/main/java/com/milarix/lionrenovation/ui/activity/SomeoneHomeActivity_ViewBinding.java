/*
 * Looks up every view that SomeoneHomeActivity's layout must supply and stores it in the
 * activity's fields. Each lookup fails fast with an exception naming the field if the id is absent
 * or the view has the wrong type. Eight LinearLayouts also get a DebouncingOnClickListener, which
 * drops rapid repeat taps. Every one of these listeners forwards to the single
 * target.onViewClicked, which must tell them apart by the clicked view. The constructor must run
 * after the activity's content view is set, and unbind is meant to be called once afterwards; a
 * second call throws.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SomeoneHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared. It is set to null by unbind, which is how
   * a repeated unbind is detected.
   */
  private SomeoneHomeActivity target;

  /**
   * This and the seven View fields below keep the views that received click listeners, so unbind
   * can detach those listeners without looking the views up again.
   */
  private View llLookNumView;

  private View llSgtzView;

  private View llCkhxView;

  private View llZxrlView;

  private View llWgtpView;

  private View llGoWorkerHomeView;

  private View llNewView;

  private View llScreenView;

  @UiThread
  public SomeoneHomeActivity_ViewBinding(SomeoneHomeActivity target) {
    // Searches the whole window's decor view. It therefore only works once setContentView has run,
    // or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SomeoneHomeActivity_ViewBinding(final SomeoneHomeActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found once, then cast into the
    // field, stored for unbinding, and given its listener.
    View view;
    // Throws IllegalStateException carrying the quoted description if R.id.tv_floor_name is
    // missing from source or is not a TextView.
    target.tv_floor_name = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tv_floor_name'", TextView.class);
    target.tv_floor_area = Utils.findRequiredViewAsType(source, R.id.tv_floor_area, "field 'tv_floor_area'", TextView.class);
    target.tv_householder = Utils.findRequiredViewAsType(source, R.id.tv_householder, "field 'tv_householder'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    // Clickable views are found and cast in two steps because the same View object is also kept
    // and given a listener. The description mentions both the field and the method so a missing id
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_look_num, "field 'll_look_num' and method 'onViewClicked'");
    target.ll_look_num = Utils.castView(view, R.id.ll_look_num, "field 'll_look_num'", LinearLayout.class);
    llLookNumView = view;
    // The clicked view is passed through unchanged, so onViewClicked can branch on its id. The
    // listener holds a reference to target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sgtz, "field 'll_sgtz' and method 'onViewClicked'");
    target.ll_sgtz = Utils.castView(view, R.id.ll_sgtz, "field 'll_sgtz'", LinearLayout.class);
    llSgtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ckhx, "field 'll_ckhx' and method 'onViewClicked'");
    target.ll_ckhx = Utils.castView(view, R.id.ll_ckhx, "field 'll_ckhx'", LinearLayout.class);
    llCkhxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zxrl, "field 'll_zxrl' and method 'onViewClicked'");
    target.ll_zxrl = Utils.castView(view, R.id.ll_zxrl, "field 'll_zxrl'", LinearLayout.class);
    llZxrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wgtp, "field 'll_wgtp' and method 'onViewClicked'");
    target.ll_wgtp = Utils.castView(view, R.id.ll_wgtp, "field 'll_wgtp'", LinearLayout.class);
    llWgtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups only fill fields and attach no listeners, so unbind only needs to null them.
    target.civ_householder_head = Utils.findRequiredViewAsType(source, R.id.civ_householder_head, "field 'civ_householder_head'", CircleImageView.class);
    target.tv_householder_name = Utils.findRequiredViewAsType(source, R.id.tv_householder_name, "field 'tv_householder_name'", TextView.class);
    target.rv_01 = Utils.findRequiredViewAsType(source, R.id.rv_01, "field 'rv_01'", RecyclerView.class);
    target.civ_overseer_head = Utils.findRequiredViewAsType(source, R.id.civ_overseer_head, "field 'civ_overseer_head'", CircleImageView.class);
    target.tv_overseer_name = Utils.findRequiredViewAsType(source, R.id.tv_overseer_name, "field 'tv_overseer_name'", TextView.class);
    target.rv_02 = Utils.findRequiredViewAsType(source, R.id.rv_02, "field 'rv_02'", RecyclerView.class);
    target.tv_stage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tv_stage'", TextView.class);
    target.civ_construction_head = Utils.findRequiredViewAsType(source, R.id.civ_construction_head, "field 'civ_construction_head'", CircleImageView.class);
    target.tv_construction_name = Utils.findRequiredViewAsType(source, R.id.tv_construction_name, "field 'tv_construction_name'", TextView.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_worker_home, "field 'll_go_worker_home' and method 'onViewClicked'");
    target.ll_go_worker_home = Utils.castView(view, R.id.ll_go_worker_home, "field 'll_go_worker_home'", LinearLayout.class);
    llGoWorkerHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_ms_recommend = Utils.findRequiredViewAsType(source, R.id.rv_ms_recommend, "field 'rv_ms_recommend'", RecyclerView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_new, "field 'll_new' and method 'onViewClicked'");
    target.ll_new = Utils.castView(view, R.id.ll_new, "field 'll_new'", LinearLayout.class);
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'll_screen' and method 'onViewClicked'");
    target.ll_screen = Utils.castView(view, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.rv_dynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rv_dynamic'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", CoordinatorLayout.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target and clears the field before doing any work. Any later unbind call then hits
    // the null check and throws instead of clearing twice.
    SomeoneHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the view tree. After this, any code in the activity that
    // touches these fields gets a NullPointerException.
    target.tv_floor_name = null;
    target.tv_floor_area = null;
    target.tv_householder = null;
    target.tv_city = null;
    target.tv_sex = null;
    target.tv_look_num = null;
    target.ll_look_num = null;
    target.ll_sgtz = null;
    target.ll_ckhx = null;
    target.ll_zxrl = null;
    target.ll_wgtp = null;
    target.civ_householder_head = null;
    target.tv_householder_name = null;
    target.rv_01 = null;
    target.civ_overseer_head = null;
    target.tv_overseer_name = null;
    target.rv_02 = null;
    target.tv_stage = null;
    target.civ_construction_head = null;
    target.tv_construction_name = null;
    target.tv_work_type = null;
    target.ll_go_worker_home = null;
    target.rv_ms_recommend = null;
    target.civ_head = null;
    target.toolbar = null;
    target.toolbar_layout = null;
    target.iv_new = null;
    target.ll_new = null;
    target.ll_screen = null;
    target.app_bar = null;
    target.rv_dynamic = null;
    target.smartrefreshlayout = null;
    target.ll_root = null;
    target.ll_line = null;

    // Each anonymous listener captures target. Clearing the listeners stops the views from keeping
    // the activity reachable, and nulling the stored views releases them here too.
    llLookNumView.setOnClickListener(null);
    llLookNumView = null;
    llSgtzView.setOnClickListener(null);
    llSgtzView = null;
    llCkhxView.setOnClickListener(null);
    llCkhxView = null;
    llZxrlView.setOnClickListener(null);
    llZxrlView = null;
    llWgtpView.setOnClickListener(null);
    llWgtpView = null;
    llGoWorkerHomeView.setOnClickListener(null);
    llGoWorkerHomeView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
  }
}
