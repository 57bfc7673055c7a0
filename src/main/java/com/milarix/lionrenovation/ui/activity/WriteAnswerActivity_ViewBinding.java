/*
 * Connects WriteAnswerActivity's view fields to the views in its layout and routes taps on the
 * toolbar buttons and but_fb to its onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type, and it fails with the given description if a view is absent or has
 * another type. Views that get click listeners are also kept in their own fields so that unbind
 * can detach those listeners later. unbind clears the activity's fields and those listeners and
 * may run only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.RichEditor;

public class WriteAnswerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, and that is how a second unbind is
   * detected.
   */
  private WriteAnswerActivity target;

  /**
   * Kept only so unbind can remove the listener set on each clickable view; tv_title and
   * re_content have no such field because they get no listener.
   */
  private View ibActionImageView;
  private View ibActionBoldView;
  private View ibActionUnderlineView;
  private View ibActionBulletsView;
  private View ibActionNumbersView;
  private View ibActionUndoView;
  private View ibActionRedoView;
  private View butFbView;

  @UiThread
  public WriteAnswerActivity_ViewBinding(WriteAnswerActivity target) {
    // Uses the window's decor view as the root for all id lookups, so every bound view must be
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAnswerActivity_ViewBinding(final WriteAnswerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: each view is found untyped first so the same reference can
    // take the listener, and is then cast into the activity field.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_action_image, "field 'ib_action_image' and method 'onViewClicked'");
    target.ib_action_image = Utils.castView(view, R.id.ib_action_image, "field 'ib_action_image'", ImageButton.class);
    ibActionImageView = view;
    // Each listener is ButterKnife's debouncing listener, which collapses rapid repeated taps, and
    // each passes the tapped view to the same onViewClicked, whose switch on the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_action_bold, "field 'ib_action_bold' and method 'onViewClicked'");
    target.ib_action_bold = Utils.castView(view, R.id.ib_action_bold, "field 'ib_action_bold'", ImageButton.class);
    ibActionBoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_action_underline, "field 'ib_action_underline' and method 'onViewClicked'");
    target.ib_action_underline = Utils.castView(view, R.id.ib_action_underline, "field 'ib_action_underline'", ImageButton.class);
    ibActionUnderlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_action_bullets, "field 'ib_action_bullets' and method 'onViewClicked'");
    target.ib_action_bullets = Utils.castView(view, R.id.ib_action_bullets, "field 'ib_action_bullets'", ImageButton.class);
    ibActionBulletsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_action_numbers, "field 'ib_action_numbers' and method 'onViewClicked'");
    target.ib_action_numbers = Utils.castView(view, R.id.ib_action_numbers, "field 'ib_action_numbers'", ImageButton.class);
    ibActionNumbersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_action_undo, "field 'ib_action_undo' and method 'onViewClicked'");
    target.ib_action_undo = Utils.castView(view, R.id.ib_action_undo, "field 'ib_action_undo'", ImageButton.class);
    ibActionUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_action_redo, "field 'ib_action_redo' and method 'onViewClicked'");
    target.ib_action_redo = Utils.castView(view, R.id.ib_action_redo, "field 'ib_action_redo'", ImageButton.class);
    ibActionRedoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The editor is looked up and typed in one step because it has no click handler.
    target.re_content = Utils.findRequiredViewAsType(source, R.id.re_content, "field 're_content'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.but_fb, "field 'but_fb' and method 'onViewClicked'");
    target.but_fb = Utils.castView(view, R.id.but_fb, "field 'but_fb'", Button.class);
    butFbView = view;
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
    WriteAnswerActivity target = this.target;
    // Reading target and then nulling it means a repeated call finds null and throws before
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null so the activity stops holding the views after
    // unbinding.
    target.tv_title = null;
    target.ib_action_image = null;
    target.ib_action_bold = null;
    target.ib_action_underline = null;
    target.ib_action_bullets = null;
    target.ib_action_numbers = null;
    target.ib_action_undo = null;
    target.ib_action_redo = null;
    target.re_content = null;
    target.but_fb = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    ibActionImageView.setOnClickListener(null);
    ibActionImageView = null;
    ibActionBoldView.setOnClickListener(null);
    ibActionBoldView = null;
    ibActionUnderlineView.setOnClickListener(null);
    ibActionUnderlineView = null;
    ibActionBulletsView.setOnClickListener(null);
    ibActionBulletsView = null;
    ibActionNumbersView.setOnClickListener(null);
    ibActionNumbersView = null;
    ibActionUndoView.setOnClickListener(null);
    ibActionUndoView = null;
    ibActionRedoView.setOnClickListener(null);
    ibActionRedoView = null;
    butFbView.setOnClickListener(null);
    butFbView = null;
  }
}
