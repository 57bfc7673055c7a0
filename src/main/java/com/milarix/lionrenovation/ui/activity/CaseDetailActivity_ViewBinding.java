/*
 * Binds the case detail screen's views from a root view into fields of the activity, and sends
 * clicks on the ll_sc and ll_zan rows to the activity's one onViewClicked handler. Each lookup
 * fails fast if an id is missing from the root or the view has the wrong class. The one-argument
 * constructor uses the window's decor view as the root. unbind clears every field and both click
 * listeners, and it may run only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tencent.smtt.sdk.WebView;

public class CaseDetailActivity_ViewBinding implements Unbinder {
  private CaseDetailActivity target;

  /**
   * Keeps the ll_sc view so unbind can still detach its click listener after the activity field
   * has been nulled.
   */
  private View view2131231191;

  private View view2131231202;

  @UiThread
  public CaseDetailActivity_ViewBinding(CaseDetailActivity target) {
    // Passes the decor view as the root, so each id is searched for across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailActivity_ViewBinding(final CaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_floor_name = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tv_floor_name'", TextView.class);
    target.tv_floor_price = Utils.findRequiredViewAsType(source, R.id.tv_floor_price, "field 'tv_floor_price'", TextView.class);
    target.tv_floor_area = Utils.findRequiredViewAsType(source, R.id.tv_floor_area, "field 'tv_floor_area'", TextView.class);
    target.tv_floor_style = Utils.findRequiredViewAsType(source, R.id.tv_floor_style, "field 'tv_floor_style'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    target.iv_sc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
    target.tv_sc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tv_sc'", TextView.class);
    // The view is fetched untyped first so that one reference can be cast into the field and also
    // keep the listener.
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'll_sc' and method 'onViewClicked'");
    target.ll_sc = Utils.castView(view, R.id.ll_sc, "field 'll_sc'", LinearLayout.class);
    view2131231191 = view;
    // The debouncing listener drops a click that comes too soon after one it has just accepted. It
    // then calls onViewClicked with the clicked view, so the activity must tell the rows apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tv_zan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    // ll_zan shares the same onViewClicked handler as ll_sc.
    view = Utils.findRequiredView(source, R.id.ll_zan, "field 'll_zan' and method 'onViewClicked'");
    target.ll_zan = Utils.castView(view, R.id.ll_zan, "field 'll_zan'", LinearLayout.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseDetailActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_cover = null;
    target.tv_title = null;
    target.tv_floor_name = null;
    target.tv_floor_price = null;
    target.tv_floor_area = null;
    target.tv_floor_style = null;
    target.web_content = null;
    target.iv_sc = null;
    target.tv_sc = null;
    target.ll_sc = null;
    target.iv_zan = null;
    target.tv_zan = null;
    target.ll_zan = null;
    target.ll_root = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // listener.
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
  }
}
