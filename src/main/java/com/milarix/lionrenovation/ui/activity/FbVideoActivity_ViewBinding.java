/*
 * Binds the FbVideoActivity's two text fields and three clickable views to its fields by id, and
 * sends debounced clicks on the clickable views to onViewClicked with the clicked view. The
 * constructor finds each view in a source view, casts it into the activity field, and keeps each
 * clickable view in a private field. unbind uses those private fields to detach the listeners
 * after the activity fields are nulled. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class FbVideoActivity_ViewBinding implements Unbinder {
    private FbVideoActivity target;

    private View view2131296526;
    private View view2131296557;
    private View view2131296336;

    @UiThread
    public FbVideoActivity_ViewBinding(FbVideoActivity target) {
        // With no source given, lookups search the whole window through its decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FbVideoActivity_ViewBinding(final FbVideoActivity target, View source) {
        this.target = target;

        View view;
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_js = Utils.findRequiredViewAsType(source, R.id.et_js, "field 'et_js'", EditText.class);
        // findRequiredView fails with this description if the id is absent; the cast is a separate
        // step because the same view fills the typed field and also gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'onViewClicked'");
        target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
        view2131296557 = view;
        // DebouncingOnClickListener drops taps that come too close together; the clicked view is
        // passed on so the activity can tell the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
        target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        view2131296526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_fb, "field 'but_fb' and method 'onViewClicked'");
        target.but_fb = Utils.castView(view, R.id.but_fb, "field 'but_fb'", Button.class);
        view2131296336 = view;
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
        FbVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check above instead of
        // clearing the fields again.
        this.target = null;

        target.et_title = null;
        target.et_js = null;
        target.iv_video = null;
        target.iv_del = null;
        target.but_fb = null;

        // The listeners are removed through the saved references, because the activity fields were
        // just nulled and no longer reach these views.
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296526.setOnClickListener(null);
        view2131296526 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
    }
}
