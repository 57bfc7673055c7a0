/*
 * Binds the headline list's RecyclerView and refresh layout to fields on HeadLinesListActivity and
 * nulls them in unbind. It follows the ButterKnife Unbinder pattern.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HeadLinesListActivity_ViewBinding implements Unbinder {
  private HeadLinesListActivity target;

  @UiThread
  public HeadLinesListActivity_ViewBinding(HeadLinesListActivity target) {
    // The views are searched under the window's decor view, so the content layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadLinesListActivity_ViewBinding(HeadLinesListActivity target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or has a different view type.
    target.rv_head_lines = Utils.findRequiredViewAsType(source, R.id.rv_head_lines, "field 'rv_head_lines'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLinesListActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_head_lines = null;
    target.smartrefreshlayout = null;
  }
}
