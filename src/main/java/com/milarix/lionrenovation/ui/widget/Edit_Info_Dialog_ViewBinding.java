/*
 * Looks up Edit_Info_Dialog's three view fields by id in a root view and clears them on unbind. No
 * click listeners are attached here, because the dialog sets its own in init. The one-argument
 * constructor takes the window's decor view as the root, so the dialog's content must already be
 * set. A second unbind throws IllegalStateException.
 */
package com.milarix.lionrenovation.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class Edit_Info_Dialog_ViewBinding implements Unbinder {
  private Edit_Info_Dialog target;

  @UiThread
  public Edit_Info_Dialog_ViewBinding(Edit_Info_Dialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Edit_Info_Dialog_ViewBinding(Edit_Info_Dialog target, View source) {
    this.target = target;

    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.et_view = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'et_view'", EditText.class);
    target.but_qd = Utils.findRequiredViewAsType(source, R.id.but_qd, "field 'but_qd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Edit_Info_Dialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.et_view = null;
    target.but_qd = null;
  }
}
