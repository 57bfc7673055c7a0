/*
 * Fills FollowFansListActivity's two @BindView fields with the tab strip and pager found by id,
 * and clears them again in unbind(). Neither view gets a listener, so unbinding only resets the
 * fields. A second unbind() throws because target is already null.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FollowFansListActivity_ViewBinding implements Unbinder {
  private FollowFansListActivity target;

  @UiThread
  public FollowFansListActivity_ViewBinding(FollowFansListActivity target) {
    // Searches the whole window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowFansListActivity_ViewBinding(FollowFansListActivity target, View source) {
    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFansListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magic_indicator = null;
    target.viewpage = null;
  }
}
