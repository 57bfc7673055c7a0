/*
 * Connects PersonalHomePageActivity's annotated fields to the views in its layout and routes
 * clicks on the follow button and the two follow-list rows to its onViewClicked. The constructor
 * looks up every view by id under the given root view and assigns it to the target's field; unbind
 * later clears those fields and detaches the three click listeners. The binding therefore has to
 * be created after the layout is set, and can be unbound only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null in unbind, which is how a second unbind is detected.
   */
  private PersonalHomePageActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View butGzView;
  private View llGzView;
  private View llFansView;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id fails here with an error naming the field and method, rather
    // than leaving a null field to fail later.
    view = Utils.findRequiredView(source, R.id.but_gz, "field 'but_gz' and method 'onViewClicked'");
    target.but_gz = Utils.castView(view, R.id.but_gz, "field 'but_gz'", Button.class);
    butGzView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap does not send two
    // follow requests or open two list screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are only looked up and cast to their field type.
    target.tv_lv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tv_lv'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_gz_num = Utils.findRequiredViewAsType(source, R.id.tv_gz_num, "field 'tv_gz_num'", TextView.class);
    target.tv_fan_num = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'tv_fan_num'", TextView.class);
    target.tv_agree_num = Utils.findRequiredViewAsType(source, R.id.tv_agree_num, "field 'tv_agree_num'", TextView.class);
    target.tv_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_answer_num, "field 'tv_answer_num'", TextView.class);
    target.tv_fb_num = Utils.findRequiredViewAsType(source, R.id.tv_fb_num, "field 'tv_fb_num'", TextView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_gz, "field 'll_gz' and method 'onViewClicked'");
    target.ll_gz = Utils.castView(view, R.id.ll_gz, "field 'll_gz'", LinearLayout.class);
    llGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'll_fans' and method 'onViewClicked'");
    target.ll_fans = Utils.castView(view, R.id.ll_fans, "field 'll_fans'", LinearLayout.class);
    llFansView = view;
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
    PersonalHomePageActivity target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.but_gz = null;
    target.tv_lv = null;
    target.tv_city = null;
    target.tv_sex = null;
    target.tv_gz_num = null;
    target.tv_fan_num = null;
    target.tv_agree_num = null;
    target.tv_answer_num = null;
    target.tv_fb_num = null;
    target.civ_head = null;
    target.toolbar = null;
    target.toolbar_layout = null;
    target.magic_indicator = null;
    target.app_bar = null;
    target.viewpage = null;
    target.ll_gz = null;
    target.ll_fans = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    butGzView.setOnClickListener(null);
    butGzView = null;
    llGzView.setOnClickListener(null);
    llGzView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
  }
}
