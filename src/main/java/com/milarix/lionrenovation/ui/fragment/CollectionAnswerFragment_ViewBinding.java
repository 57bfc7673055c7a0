/*
 * Binds the list and refresh layout of CollectionAnswerFragment from its root view, and clears
 * them again. The constructor fills both fields and fails if a view is missing or has the wrong
 * type. unbind nulls both fields and may run only once per binding.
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

public class CollectionAnswerFragment_ViewBinding implements Unbinder {
  private CollectionAnswerFragment target;

  @UiThread
  public CollectionAnswerFragment_ViewBinding(CollectionAnswerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.rv_collection_answer = Utils.findRequiredViewAsType(source, R.id.rv_collection_answer, "field 'rv_collection_answer'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionAnswerFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.rv_collection_answer = null;
    target.smartrefreshlayout = null;
  }
}
