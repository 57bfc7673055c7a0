/*
 * Binds the detail screen's five views to their fields on HeadLinesDetailActivity and clears them
 * again in unbind. It follows the ButterKnife Unbinder pattern: the constructor fills the fields
 * and unbind nulls them.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tencent.smtt.sdk.WebView;

public class HeadLinesDetailActivity_ViewBinding implements Unbinder {
  private HeadLinesDetailActivity target;

  @UiThread
  public HeadLinesDetailActivity_ViewBinding(HeadLinesDetailActivity target) {
    // Without an explicit source view, the views are looked up under the activity window's decor
    // view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadLinesDetailActivity_ViewBinding(HeadLinesDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested class. A layout change that drops one of these ids fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLinesDetailActivity target = this.target;
    // unbind works once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_from = null;
    target.tv_time = null;
    target.web_content = null;
    target.ll_root = null;
  }
}
