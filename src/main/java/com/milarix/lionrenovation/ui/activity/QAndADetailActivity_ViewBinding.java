/*
 * Binds QAndADetailActivity's view fields from its layout and sends clicks on civ_head, but_gz and
 * rl_write_answer to its onViewClicked method, following ButterKnife's Unbinder contract. The
 * constructor looks up each id under a source view and casts it to the field's type. It keeps the
 * three clickable views in fields so unbind can detach their listeners later. unbind may run only
 * once, and it clears every bound field and listener.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class QAndADetailActivity_ViewBinding implements Unbinder {
  private QAndADetailActivity target;

  /**
   * Keeps the civ_head view so unbind can remove the click listener set on it.
   */
  private View view2131296378;

  private View view2131296338;

  private View view2131296771;

  @UiThread
  public QAndADetailActivity_ViewBinding(QAndADetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id must already exist in the
    // activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAndADetailActivity_ViewBinding(final QAndADetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Fetched as a plain View because the same reference is cast into the field and also given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civ_head' and method 'onViewClicked'");
    target.civ_head = Utils.castView(view, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    view2131296378 = view;
    // The debouncing listener ignores rapid repeat clicks. It passes the clicked view on, so
    // onViewClicked can tell the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.tv_fb_time = Utils.findRequiredViewAsType(source, R.id.tv_fb_time, "field 'tv_fb_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but_gz, "field 'but_gz' and method 'onViewClicked'");
    target.but_gz = Utils.castView(view, R.id.but_gz, "field 'but_gz'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
    target.tv_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'tv_answer_num'", TextView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_write_answer, "field 'rl_write_answer' and method 'onViewClicked'");
    target.rl_write_answer = Utils.castView(view, R.id.rl_write_answer, "field 'rl_write_answer'", RelativeLayout.class);
    view2131296771 = view;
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
    QAndADetailActivity target = this.target;
    // target is cleared before anything else, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.civ_head = null;
    target.tv_author_name = null;
    target.tv_fb_time = null;
    target.but_gz = null;
    target.tv_look_num = null;
    target.tv_answer_num = null;
    target.smartrefreshlayout = null;
    target.rv_answer = null;
    target.rl_write_answer = null;

    // The listeners are removed so these views stop holding the anonymous listeners, which
    // reference the activity.
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
  }
}
