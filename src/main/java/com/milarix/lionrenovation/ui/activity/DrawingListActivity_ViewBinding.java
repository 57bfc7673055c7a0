/*
 * Connects DrawingListActivity's RecyclerView field to its view and clears it again. The
 * constructor looks the view up by id, and unbind nulls it once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class DrawingListActivity_ViewBinding implements Unbinder {
  private DrawingListActivity target;

  @UiThread
  public DrawingListActivity_ViewBinding(DrawingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawingListActivity_ViewBinding(DrawingListActivity target, View source) {
    this.target = target;

    // Fails with an exception naming rv_draw_list if the id is absent or the view is not a
    // RecyclerView.
    target.rv_draw_list = Utils.findRequiredViewAsType(source, R.id.rv_draw_list, "field 'rv_draw_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawingListActivity target = this.target;
    // A repeated unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_draw_list = null;
  }
}
