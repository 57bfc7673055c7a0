/*
 * Binds the acceptance screen's views into fields of CheckBeforeAcceptanceActivity, and sends
 * clicks on iv_call, but_rf and but_cb to its one onViewClicked handler. Each lookup throws if an
 * id is missing or has the wrong class. unbind nulls every field, detaches the three listeners and
 * may run only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CheckBeforeAcceptanceActivity_ViewBinding implements Unbinder {
  private CheckBeforeAcceptanceActivity target;

  private View view2131230830;

  private View view2131230834;

  private View view2131230835;

  @UiThread
  public CheckBeforeAcceptanceActivity_ViewBinding(CheckBeforeAcceptanceActivity target) {
    // The decor view is the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBeforeAcceptanceActivity_ViewBinding(final CheckBeforeAcceptanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // Fetched untyped so that the same reference can be cast into the field and also keep the
    // listener for unbind.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'iv_call' and method 'onViewClicked'");
    target.iv_call = Utils.castView(view, R.id.iv_call, "field 'iv_call'", ImageView.class);
    view2131230830 = view;
    // Debounced clicks reach onViewClicked with the view, and the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_star_num = Utils.findRequiredViewAsType(source, R.id.tv_star_num, "field 'tv_star_num'", TextView.class);
    target.mrb_fw_star = Utils.findRequiredViewAsType(source, R.id.mrb_fw_star, "field 'mrb_fw_star'", MaterialRatingBar.class);
    target.et_pl_content = Utils.findRequiredViewAsType(source, R.id.et_pl_content, "field 'et_pl_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.but_rf, "field 'but_rf' and method 'onViewClicked'");
    target.but_rf = Utils.castView(view, R.id.but_rf, "field 'but_rf'", Button.class);
    // This field holds but_rf, while view2131230834 holds but_cb.
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_cb, "field 'but_cb' and method 'onViewClicked'");
    target.but_cb = Utils.castView(view, R.id.but_cb, "field 'but_cb'", Button.class);
    view2131230834 = view;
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
    CheckBeforeAcceptanceActivity target = this.target;
    // Throws on a repeat call, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_head = null;
    target.tv_nick = null;
    target.tv_type = null;
    target.iv_call = null;
    target.tv_star_num = null;
    target.mrb_fw_star = null;
    target.et_pl_content = null;
    target.but_rf = null;
    target.but_cb = null;

    // Each kept view drops its listener so it no longer refers to the activity.
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
  }
}
