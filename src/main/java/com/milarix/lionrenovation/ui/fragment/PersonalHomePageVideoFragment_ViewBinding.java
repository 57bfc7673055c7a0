/*
 * Fills PersonalHomePageVideoFragment's rv_video and smartrefreshlayout fields from a root view
 * and clears them again. The constructor finds each id under source and casts it to the field's
 * type, failing with the quoted field description if the view is missing. unbind nulls both fields
 * and throws IllegalStateException on a second call, because the first call clears target.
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

public class PersonalHomePageVideoFragment_ViewBinding implements Unbinder {
  private PersonalHomePageVideoFragment target;

  @UiThread
  public PersonalHomePageVideoFragment_ViewBinding(PersonalHomePageVideoFragment target,
      View source) {
    this.target = target;

    target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_video = null;
    target.smartrefreshlayout = null;
  }
}
