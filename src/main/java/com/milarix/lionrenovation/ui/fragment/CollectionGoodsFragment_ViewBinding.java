/*
 * Connects the fragment's two bound fields to views found by id in an inflated layout, and clears
 * them again on unbind.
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

public class CollectionGoodsFragment_ViewBinding implements Unbinder {
  private CollectionGoodsFragment target;

  @UiThread
  public CollectionGoodsFragment_ViewBinding(CollectionGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type.
    target.rv_collection_goods = Utils.findRequiredViewAsType(source, R.id.rv_collection_goods, "field 'rv_collection_goods'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionGoodsFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_collection_goods = null;
    target.smartrefreshlayout = null;
  }
}
