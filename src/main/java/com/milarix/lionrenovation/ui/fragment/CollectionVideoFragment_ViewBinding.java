/*
 * Assigns the video fragment's two bound fields from views found by id in an inflated layout, and
 * nulls them again on unbind.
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

public class CollectionVideoFragment_ViewBinding implements Unbinder {
  private CollectionVideoFragment target;

  @UiThread
  public CollectionVideoFragment_ViewBinding(CollectionVideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.rv_collection_video = Utils.findRequiredViewAsType(source, R.id.rv_collection_video, "field 'rv_collection_video'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionVideoFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_collection_video = null;
    target.smartrefreshlayout = null;
  }
}
