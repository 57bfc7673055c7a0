/*
 * Connects MyQACardDetailActivity's background layout, three text views and WebView to the views
 * with the matching ids, and nulls them again in unbind. Without an explicit root, the lookup runs
 * under the activity window's decor view. A binding object cannot be unbound twice.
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

public class MyQACardDetailActivity_ViewBinding implements Unbinder {
  private MyQACardDetailActivity target;

  @UiThread
  public MyQACardDetailActivity_ViewBinding(MyQACardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQACardDetailActivity_ViewBinding(MyQACardDetailActivity target, View source) {
    this.target = target;

    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // The required class is the smtt SDK WebView, not android.webkit.WebView, so the layout's
    // web_content view must use that class or this lookup fails.
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQACardDetailActivity target = this.target;
    // Clearing target first makes any later unbind call throw here. The fields below are then set
    // to null so the activity drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bg = null;
    target.tv_type = null;
    target.tv_month = null;
    target.tv_end_time = null;
    target.web_content = null;
  }
}
