/*
 * Connects LoginActivity's annotated fields to views found under a root view, and routes clicks on
 * five of them to onViewClicked. Each clickable view is also kept in its own field so that unbind
 * can detach its listener. unbind nulls every field it set on the activity and then clears those
 * listeners. It refuses to run twice, which it tracks by nulling target.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Once it is null, the bindings count as cleared and a second
   * unbind throws.
   */
  private LoginActivity target;

  /**
   * This field and the next four keep the clickable views themselves, so unbind can still reach
   * them after the activity's fields are nulled.
   */
  private View view2131297000;

  private View view2131296340;

  private View view2131296598;

  private View view2131296558;

  private View view2131296628;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root so the whole activity hierarchy is searched. The
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the id and casts it to the given class in one step. The quoted text is used in the
    // exception thrown when the view is missing or has the wrong type.
    target.cet_tel = Utils.findRequiredViewAsType(source, R.id.cet_tel, "field 'cet_tel'", ClearEditText.class);
    target.cet_password = Utils.findRequiredViewAsType(source, R.id.cet_password, "field 'cet_password'", ClearEditText.class);
    // For clickable views, lookup and cast are split so the untyped view can be stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tv_forget_password' and method 'onViewClicked'");
    target.tv_forget_password = Utils.castView(view, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
    view2131297000 = view;
    // The debouncing listener ignores further clicks until the pending one has been handled. Every
    // one of the five listeners forwards to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_login, "field 'but_login' and method 'onViewClicked'");
    target.but_login = Utils.castView(view, R.id.but_login, "field 'but_login'", Button.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_register, "field 'll_go_register' and method 'onViewClicked'");
    target.ll_go_register = Utils.castView(view, R.id.ll_go_register, "field 'll_go_register'", LinearLayout.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'iv_wx_login' and method 'onViewClicked'");
    target.iv_wx_login = Utils.castView(view, R.id.iv_wx_login, "field 'iv_wx_login'", ImageView.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xy, "field 'll_xy' and method 'onViewClicked'");
    target.ll_xy = Utils.castView(view, R.id.ll_xy, "field 'll_xy'", LinearLayout.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener; the activity only reads its checked state.
    target.cb_xy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cb_xy'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled before the fields are cleared, so any later call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cet_tel = null;
    target.cet_password = null;
    target.tv_forget_password = null;
    target.but_login = null;
    target.ll_go_register = null;
    target.iv_wx_login = null;
    target.ll_xy = null;
    target.cb_xy = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
  }
}
