/*
 * Binds the three view fields of GoodsCommentListActivity by id when it is constructed, and sets
 * them back to null in unbind.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 商品评论列表
 */
public class GoodsCommentListActivity_ViewBinding implements Unbinder {
  private GoodsCommentListActivity target;

  @UiThread
  public GoodsCommentListActivity_ViewBinding(GoodsCommentListActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCommentListActivity_ViewBinding(GoodsCommentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType uses the quoted field description in its error when the id is missing
    // or has the wrong type.
    target.tv_pl_num = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tv_pl_num'", TextView.class);
    target.rv_comment_list = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rv_comment_list'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pl_num = null;
    target.rv_comment_list = null;
    target.smartrefreshlayout = null;
  }
}
