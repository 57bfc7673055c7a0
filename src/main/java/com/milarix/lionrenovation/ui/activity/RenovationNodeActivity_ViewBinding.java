/*
 * Binds the views of RenovationNodeActivity, which are the image pager, labels, web view, round
 * avatar and entry button. It looks each one up by id under a root view, by default the window's
 * decor view, and stores it in the activity's fields. Clicks on the entry button go to the
 * activity's no-argument onViewClicked(). unbind() clears the fields and the listener, and it may
 * run only once per binding.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tencent.smtt.sdk.WebView;
import com.tmall.ultraviewpager.UltraViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class RenovationNodeActivity_ViewBinding implements Unbinder {
  private RenovationNodeActivity target;

  /**
   * Held separately so unbind() can remove the listener after the activity's button field has been
   * nulled.
   */
  private View butIntoView;

  @UiThread
  public RenovationNodeActivity_ViewBinding(RenovationNodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationNodeActivity_ViewBinding(final RenovationNodeActivity target, View source) {
    this.target = target;

    View view;
    target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    // The button is looked up as a plain View first, so that the same reference can be cast into
    // the field and also get the listener.
    view = Utils.findRequiredView(source, R.id.but_into, "field 'but_into' and method 'onViewClicked'");
    target.but_into = Utils.castView(view, R.id.but_into, "field 'but_into'", Button.class);
    butIntoView = view;
    // The debouncing listener ignores further clicks until the first has been processed, which
    // prevents double handling from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RenovationNodeActivity target = this.target;
    // Throws on a repeated call, so calling code must unbind each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ultraViewPager = null;
    target.tv_num = null;
    target.tv_title = null;
    target.web_content = null;
    target.civ_head = null;
    target.tv_nick = null;
    target.but_into = null;

    // Detaching the listener releases the anonymous class that refers to the activity, so the
    // button no longer keeps the activity in memory.
    butIntoView.setOnClickListener(null);
    butIntoView = null;
  }
}
