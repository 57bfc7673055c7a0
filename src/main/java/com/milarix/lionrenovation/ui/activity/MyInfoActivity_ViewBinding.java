/*
 * Butter Knife binding for MyInfoActivity: the constructor finds each required view under a root
 * view, casts it into the activity's field and, for the seven clickable views, installs a
 * debouncing listener that forwards to onViewClicked. unbind reverses this by clearing the fields
 * and detaching each listener; the private view fields exist only so unbind can reach the views
 * that received listeners.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  private View view2131296346;

  private View view2131296378;

  private View view2131296579;

  private View view2131296602;

  private View view2131296609;

  private View view2131296620;

  private View view2131296624;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, using the description string to
    // name the field and method in the error; castView fails likewise if the view has another
    // type.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'civ_head' and method 'onViewClicked'");
    target.civ_head = Utils.castView(view, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    view2131296378 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until clicks are
    // re-enabled on the main thread after the current one, so a fast double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'll_head' and method 'onViewClicked'");
    target.ll_head = Utils.castView(view, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound with findRequiredViewAsType and get no listener, so no view
    // field is kept for them.
    target.tv_nick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tv_nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nick, "field 'll_nick' and method 'onViewClicked'");
    target.ll_nick = Utils.castView(view, R.id.ll_nick, "field 'll_nick'", LinearLayout.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'll_sex' and method 'onViewClicked'");
    target.ll_sex = Utils.castView(view, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tel, "field 'll_tel' and method 'onViewClicked'");
    target.ll_tel = Utils.castView(view, R.id.ll_tel, "field 'll_tel'", LinearLayout.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_save, "field 'but_save' and method 'onViewClicked'");
    target.but_save = Utils.castView(view, R.id.but_save, "field 'but_save'", Button.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind fails here, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbinding.
    target.civ_head = null;
    target.ll_head = null;
    target.tv_nick = null;
    target.ll_nick = null;
    target.tv_sex = null;
    target.ll_sex = null;
    target.tv_tel = null;
    target.ll_tel = null;
    target.tv_address = null;
    target.ll_address = null;
    target.but_save = null;

    // Detaching removes the anonymous listeners, which hold target, before each stored view
    // reference is dropped.
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
