/*
 * Binds FbQuestionActivity's title field and publish button and sends the button's clicks to its
 * no-argument onViewClicked. unbind clears both fields, removes the listener and throws if called
 * a second time.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class FbQuestionActivity_ViewBinding implements Unbinder {
    private FbQuestionActivity target;

    private View view2131296336;

    @UiThread
    public FbQuestionActivity_ViewBinding(FbQuestionActivity target) {
        // Uses the window decor view as the search root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FbQuestionActivity_ViewBinding(final FbQuestionActivity target, View source) {
        this.target = target;

        View view;
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        view = Utils.findRequiredView(source, R.id.but_fb, "field 'but_fb' and method 'onViewClicked'");
        target.but_fb = Utils.castView(view, R.id.but_fb, "field 'but_fb'", Button.class);
        view2131296336 = view;
        // Clicks are debounced and forwarded without the view, matching the handler's empty
        // parameter list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FbQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields and listener, so a repeated call hits the null check above and
        // throws.
        this.target = null;

        target.et_title = null;
        target.but_fb = null;

        view2131296336.setOnClickListener(null);
        view2131296336 = null;
    }
}
