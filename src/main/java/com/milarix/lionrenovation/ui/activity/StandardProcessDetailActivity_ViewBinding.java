/*
 * Binds StandardProcessDetailActivity's six views from its layout into the activity's fields and
 * nulls them on unbind. Each lookup throws with the quoted field name if the id is missing or the
 * view is not of the expected class, so the layout must contain all six. unbind clears target
 * first, so calling it twice throws IllegalStateException.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tencent.smtt.sdk.WebView;

public class StandardProcessDetailActivity_ViewBinding implements Unbinder {
  private StandardProcessDetailActivity target;

  @UiThread
  public StandardProcessDetailActivity_ViewBinding(StandardProcessDetailActivity target) {
    // Uses the window's decor view as the search root, which requires setContentView to have run
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardProcessDetailActivity_ViewBinding(StandardProcessDetailActivity target,
      View source) {
    this.target = target;

    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_gymd = Utils.findRequiredViewAsType(source, R.id.tv_gymd, "field 'tv_gymd'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    target.tv_zysx = Utils.findRequiredViewAsType(source, R.id.tv_zysx, "field 'tv_zysx'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // ll_root is bound as a NestedScrollView, the container the activity covers with its skeleton.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardProcessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_top = null;
    target.tv_gymd = null;
    // Only the field is cleared; the WebView itself is not destroyed here.
    target.web_content = null;
    target.tv_zysx = null;
    target.tv_title = null;
    target.ll_root = null;
  }
}
