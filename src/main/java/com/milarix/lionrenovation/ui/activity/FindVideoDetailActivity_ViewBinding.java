/*
 * Connects FindVideoDetailActivity's view fields to views found by id inside a source view, and
 * sends clicks on six of those views to the activity's single onViewClicked(View) handler. Every
 * lookup is required, so the constructor fails if any id is absent from the inflated layout. Each
 * click-bound view is also kept in one of this object's view2131... fields so that unbind() can
 * remove its listener later. unbind() undoes the work once: it clears the activity's fields, then
 * detaches the listeners.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FindVideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind() sets it to null, and that is how a second
   * unbind() call is detected.
   */
  private FindVideoDetailActivity target;

  /**
   * Holds the civ_head view so its click listener can be removed in unbind(). The view2131...
   * fields below do the same for but_gz, rl_zan, rl_sc, rl_pl and rl_share, in that order.
   */
  private View view2131296378;

  private View view2131296338;

  private View view2131296773;

  private View view2131296765;

  private View view2131296763;

  private View view2131296767;

  @UiThread
  public FindVideoDetailActivity_ViewBinding(FindVideoDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity window can be
    // found by id. The activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindVideoDetailActivity_ViewBinding(final FindVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rv_video_list = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rv_video_list'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is missing, and the quoted description names the field and
    // handler so the error shows which binding failed. The view is looked up once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civ_head' and method 'onViewClicked'");
    target.civ_head = Utils.castView(view, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    view2131296378 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap calls onViewClicked only once. The activity tells the six views apart
    // by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_gz, "field 'but_gz' and method 'onViewClicked'");
    target.but_gz = Utils.castView(view, R.id.but_gz, "field 'but_gz'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_bom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'll_bom'", LinearLayout.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zan, "field 'rl_zan' and method 'onViewClicked'");
    target.rl_zan = Utils.castView(view, R.id.rl_zan, "field 'rl_zan'", RelativeLayout.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
    target.tv_sc_num = Utils.findRequiredViewAsType(source, R.id.tv_sc_num, "field 'tv_sc_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sc, "field 'rl_sc' and method 'onViewClicked'");
    target.rl_sc = Utils.castView(view, R.id.rl_sc, "field 'rl_sc'", RelativeLayout.class);
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_pl_num = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tv_pl_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pl, "field 'rl_pl' and method 'onViewClicked'");
    target.rl_pl = Utils.castView(view, R.id.rl_pl, "field 'rl_pl'", RelativeLayout.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_share_num = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tv_share_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onViewClicked'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindVideoDetailActivity target = this.target;
    // A second call finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that this binder keeps no reference to the activity
    // afterwards.
    this.target = null;

    target.rv_video_list = null;
    target.smartrefreshlayout = null;
    target.civ_head = null;
    target.tv_title = null;
    target.but_gz = null;
    target.tv_content = null;
    target.ll_bom = null;
    target.iv_zan = null;
    target.tv_zan_num = null;
    target.rl_zan = null;
    target.iv_sc = null;
    target.tv_sc_num = null;
    target.rl_sc = null;
    target.tv_pl_num = null;
    target.rl_pl = null;
    target.tv_share_num = null;
    target.rl_share = null;
    target.toolbar = null;

    // Each anonymous listener captures the activity, so removing it stops these views from keeping
    // the activity reachable. The stored view is then nulled as well.
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
