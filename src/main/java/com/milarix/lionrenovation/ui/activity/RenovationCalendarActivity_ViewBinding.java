/*
 * Binds the ten views of RenovationCalendarActivity, including the calendar widget and its
 * enclosing layout, into the activity's fields. It looks each one up by id under a root view, by
 * default the window's decor view. unbind() clears the same ten fields and throws if it is called
 * a second time. Nothing here registers listeners, because the activity attaches its calendar
 * callbacks itself in initViews().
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.milarix.lionrenovation.R;

public class RenovationCalendarActivity_ViewBinding implements Unbinder {
  private RenovationCalendarActivity target;

  @UiThread
  public RenovationCalendarActivity_ViewBinding(RenovationCalendarActivity target) {
    // The decor view is the top of the window's hierarchy, so every id in the inflated content can
    // be found below it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationCalendarActivity_ViewBinding(RenovationCalendarActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_lunar = Utils.findRequiredViewAsType(source, R.id.tv_lunar, "field 'tv_lunar'", TextView.class);
    target.tv_month_day = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tv_month_day'", TextView.class);
    // The activity calls methods on this field and registers listeners on it in initViews(), so it
    // has to be bound before that method runs.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_today = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.tv_today_time = Utils.findRequiredViewAsType(source, R.id.tv_today_time, "field 'tv_today_time'", TextView.class);
    target.rv_report = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rv_report'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Bound here even though the shown activity code never uses it afterwards.
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenovationCalendarActivity target = this.target;
    // Calling unbind() a second time throws, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_year = null;
    target.tv_lunar = null;
    target.tv_month_day = null;
    target.calendarView = null;
    target.tv_today = null;
    target.tv_today_time = null;
    target.rv_report = null;
    target.nestedScrollView = null;
    target.calendarLayout = null;
  }
}
