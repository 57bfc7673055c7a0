/*
 * Butter Knife binding for MyMsgActivity: the constructor binds the three count TextViews as plain
 * fields and the three row layouts as clickable views whose debouncing listeners forward to
 * onViewClicked. The private view fields keep those three rows so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class MyMsgActivity_ViewBinding implements Unbinder {
  private MyMsgActivity target;

  private View view2131296594;

  private View view2131296596;

  private View view2131296630;

  @UiThread
  public MyMsgActivity_ViewBinding(MyMsgActivity target) {
    // Binds against the window's decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMsgActivity_ViewBinding(final MyMsgActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, naming the field
    // from the description string.
    target.tv_num01 = Utils.findRequiredViewAsType(source, R.id.tv_num01, "field 'tv_num01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gg, "field 'll_gg' and method 'onViewClicked'");
    target.ll_gg = Utils.castView(view, R.id.ll_gg, "field 'll_gg'", LinearLayout.class);
    view2131296596 = view;
    // Debounced, so a rapid second tap is ignored until clicks are re-enabled on the main thread,
    // which keeps a double tap from launching MyMsgListActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_num02 = Utils.findRequiredViewAsType(source, R.id.tv_num02, "field 'tv_num02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fktz, "field 'll_fktz' and method 'onViewClicked'");
    target.ll_fktz = Utils.castView(view, R.id.ll_fktz, "field 'll_fktz'", LinearLayout.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_num03 = Utils.findRequiredViewAsType(source, R.id.tv_num03, "field 'tv_num03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ystz, "field 'll_ystz' and method 'onViewClicked'");
    target.ll_ystz = Utils.castView(view, R.id.ll_ystz, "field 'll_ystz'", LinearLayout.class);
    view2131296630 = view;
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
    MyMsgActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views.
    target.tv_num01 = null;
    target.ll_gg = null;
    target.tv_num02 = null;
    target.ll_fktz = null;
    target.tv_num03 = null;
    target.ll_ystz = null;

    // Removes each listener, which holds target, before dropping the stored row view.
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
