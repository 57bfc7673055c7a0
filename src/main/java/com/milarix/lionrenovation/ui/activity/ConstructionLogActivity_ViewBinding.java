/*
 * Connects ConstructionLogActivity's @BindView fields and its onViewClicked handler to the views
 * of a layout, and undoes this in unbind. The constructor looks up each required view by id under
 * source, casts it to the field's type and assigns it. The three clickable views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and they are kept in fields so
 * unbind can remove those listeners. unbind works once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ConstructionLogActivity_ViewBinding implements Unbinder {
  private ConstructionLogActivity target;

  private View llStartTimeView;
  private View llEndTimeView;
  private View butSearchView;

  @UiThread
  public ConstructionLogActivity_ViewBinding(ConstructionLogActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructionLogActivity_ViewBinding(final ConstructionLogActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw; the quoted text names the
    // field in that error.
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onViewClicked'");
    target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    // The raw view is kept so unbind can clear its listener after the activity's field is nulled.
    llStartTimeView = view;
    // The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'll_end_time' and method 'onViewClicked'");
    target.ll_end_time = Utils.castView(view, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_search, "field 'but_search' and method 'onViewClicked'");
    target.but_search = Utils.castView(view, R.id.but_search, "field 'but_search'", Button.class);
    butSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.voewpager = Utils.findRequiredViewAsType(source, R.id.voewpager, "field 'voewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionLogActivity target = this.target;
    // Clearing target first makes a repeat call fail here instead of writing to fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_time = null;
    target.ll_start_time = null;
    target.tv_end_time = null;
    target.ll_end_time = null;
    target.but_search = null;
    target.magic_indicator = null;
    target.voewpager = null;

    // Removing the listeners drops the views' references back to the activity.
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    butSearchView.setOnClickListener(null);
    butSearchView = null;
  }
}
