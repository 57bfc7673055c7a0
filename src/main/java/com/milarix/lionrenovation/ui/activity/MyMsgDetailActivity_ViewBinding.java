/*
 * Binds MyMsgDetailActivity's title, time and WebView fields to their views and clears them again
 * in unbind. The one-argument constructor searches the activity window's decor view, and each
 * instance can be unbound only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class MyMsgDetailActivity_ViewBinding implements Unbinder {
  private MyMsgDetailActivity target;

  @UiThread
  public MyMsgDetailActivity_ViewBinding(MyMsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgDetailActivity_ViewBinding(MyMsgDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and uses
    // the quoted field name in that message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMsgDetailActivity target = this.target;
    // target is set to null by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tv_title = null;
    target.tv_time = null;
    target.web_content = null;
  }
}
