/*
 * Connects CraftsmanHomePageActivity's annotated view fields to real views and clears them again.
 * The constructor looks up each required view by id and casts it to its field's type. unbind nulls
 * all of these fields and may run only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CraftsmanHomePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is set to null in unbind, which is how a second
   * unbind call is detected.
   */
  private CraftsmanHomePageActivity target;

  @UiThread
  public CraftsmanHomePageActivity_ViewBinding(CraftsmanHomePageActivity target) {
    // With no source view given, the lookup searches the window's decor view, i.e. the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CraftsmanHomePageActivity_ViewBinding(CraftsmanHomePageActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout;
    // the cast fails if the view has a different type.
    target.mrb_star = Utils.findRequiredViewAsType(source, R.id.mrb_star, "field 'mrb_star'", MaterialRatingBar.class);
    target.tv_craftsman_name = Utils.findRequiredViewAsType(source, R.id.tv_craftsman_name, "field 'tv_craftsman_name'", TextView.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_service_num = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tv_service_num'", TextView.class);
    target.ll_look_num = Utils.findRequiredViewAsType(source, R.id.ll_look_num, "field 'll_look_num'", LinearLayout.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CraftsmanHomePageActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no references to its views after unbind.
    target.mrb_star = null;
    target.tv_craftsman_name = null;
    target.tv_work_type = null;
    target.tv_service_num = null;
    target.ll_look_num = null;
    target.civ_head = null;
    target.toolbar = null;
    target.toolbar_layout = null;
    target.magic_indicator = null;
    target.app_bar = null;
    target.viewpage = null;
    target.tv_star = null;
  }
}
