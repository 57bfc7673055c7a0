/*
 * Binds QrActivity's zxingview and iv_fl fields by id under a source view, which defaults to the
 * window's decor view. unbind clears both fields and throws if it is called a second time. No
 * listeners are set here, because the flash click is wired in the activity's initViews.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.milarix.lionrenovation.R;

public class QrActivity_ViewBinding implements Unbinder {
  private QrActivity target;

  @UiThread
  public QrActivity_ViewBinding(QrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrActivity_ViewBinding(QrActivity target, View source) {
    this.target = target;

    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
    target.iv_fl = Utils.findRequiredViewAsType(source, R.id.iv_fl, "field 'iv_fl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingview = null;
    target.iv_fl = null;
  }
}
