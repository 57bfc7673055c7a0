/*
 * Assigns HomeFriendFragment's rv_recommend and smartrefreshlayout from the inflated layout, and
 * sets them back to null on unbind.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFriendFragment_ViewBinding implements Unbinder {
  private HomeFriendFragment target;

  @UiThread
  public HomeFriendFragment_ViewBinding(HomeFriendFragment target, View source) {
    this.target = target;

    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFriendFragment target = this.target;
    // The first unbind nulls target, so a second call throws. Each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend = null;
    target.smartrefreshlayout = null;
  }
}
