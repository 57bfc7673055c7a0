/*
 * Butter Knife view binding for UnifiedWagesActivity: the constructor looks up each annotated view
 * in the given root, stores it on the activity's field, and attaches a click listener that
 * forwards to onViewClicked, while unbind reverses both. The six row views are also kept in this
 * object, because unbind nulls the activity's fields before it removes the listeners. The layout
 * must be inflated before construction, and unbind may run only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tencent.smtt.sdk.WebView;

public class UnifiedWagesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private UnifiedWagesActivity target;

  /**
   * Each row view is kept apart from the activity's field so unbind can still reach it to detach
   * its listener after that field is set to null.
   */
  private View rlGjxmView;
  private View rlCcxmView;
  private View rlSdxmView;
  private View rlNgxmView;
  private View rlMgxmView;
  private View rlYqxmView;

  @UiThread
  public UnifiedWagesActivity_ViewBinding(UnifiedWagesActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnifiedWagesActivity_ViewBinding(final UnifiedWagesActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the field and method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_gjxm, "field 'rl_gjxm' and method 'onViewClicked'");
    target.rl_gjxm = Utils.castView(view, R.id.rl_gjxm, "field 'rl_gjxm'", RelativeLayout.class);
    rlGjxmView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a fast double
    // tap normally opens only one list screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ccxm, "field 'rl_ccxm' and method 'onViewClicked'");
    target.rl_ccxm = Utils.castView(view, R.id.rl_ccxm, "field 'rl_ccxm'", RelativeLayout.class);
    rlCcxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sdxm, "field 'rl_sdxm' and method 'onViewClicked'");
    target.rl_sdxm = Utils.castView(view, R.id.rl_sdxm, "field 'rl_sdxm'", RelativeLayout.class);
    rlSdxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ngxm, "field 'rl_ngxm' and method 'onViewClicked'");
    target.rl_ngxm = Utils.castView(view, R.id.rl_ngxm, "field 'rl_ngxm'", RelativeLayout.class);
    rlNgxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mgxm, "field 'rl_mgxm' and method 'onViewClicked'");
    target.rl_mgxm = Utils.castView(view, R.id.rl_mgxm, "field 'rl_mgxm'", RelativeLayout.class);
    rlMgxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yqxm, "field 'rl_yqxm' and method 'onViewClicked'");
    target.rl_yqxm = Utils.castView(view, R.id.rl_yqxm, "field 'rl_yqxm'", RelativeLayout.class);
    rlYqxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view gets no listener; it is only looked up and cast, which fails if the view is not
    // of that type.
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnifiedWagesActivity target = this.target;
    // A second call to unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.rl_gjxm = null;
    target.rl_ccxm = null;
    target.rl_sdxm = null;
    target.rl_ngxm = null;
    target.rl_mgxm = null;
    target.rl_yqxm = null;
    target.web_content = null;

    // Removing the listeners drops the anonymous listeners' references back to the activity.
    rlGjxmView.setOnClickListener(null);
    rlGjxmView = null;
    rlCcxmView.setOnClickListener(null);
    rlCcxmView = null;
    rlSdxmView.setOnClickListener(null);
    rlSdxmView = null;
    rlNgxmView.setOnClickListener(null);
    rlNgxmView = null;
    rlMgxmView.setOnClickListener(null);
    rlMgxmView = null;
    rlYqxmView.setOnClickListener(null);
    rlYqxmView = null;
  }
}
