/*
 * Binds the eight views of RenovationCalendarActivity02 into its fields, looking each one up by id
 * under a root view. unbind() nulls those fields again. There are no click listeners, so unbinding
 * only clears references, and it is allowed once per binding.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class RenovationCalendarActivity02_ViewBinding implements Unbinder {
  private RenovationCalendarActivity02 target;

  @UiThread
  public RenovationCalendarActivity02_ViewBinding(RenovationCalendarActivity02 target) {
    // Using the window's decor view as the root lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationCalendarActivity02_ViewBinding(RenovationCalendarActivity02 target,
      View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the id is missing or the view is not
    // of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_lunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tv_lunar'", TextView.class);
    target.tv_month_day = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tv_month_day'", TextView.class);
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.tv_today_time = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'tv_today_time'", TextView.class);
    target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rv_report'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenovationCalendarActivity02 target = this.target;
    // Guards against a second unbind(), which would otherwise repeat the work on an instance that
    // is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer holds the activity even while the
    // fields are being cleared.
    this.target = null;

    target.toolbar = null;
    target.tv_year = null;
    target.tv_lunar = null;
    target.tv_month_day = null;
    target.tv_today = null;
    target.tv_today_time = null;
    target.rv_report = null;
    target.nestedScrollView = null;
  }
}
