/*
 * Binds FeedBackActivity's tag layout, content field and submit button by id, and sends debounced
 * taps on the button to the activity's onViewClicked, which takes no argument. unbind clears those
 * fields and the listener, and throws if it is called a second time.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Kept so unbind can remove the submit button's listener after the activity field has been
     * nulled.
     */
    private View view2131296350;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.but_up, "field 'but_up' and method 'onViewClicked'");
        target.but_up = Utils.castView(view, R.id.but_up, "field 'but_up'", Button.class);
        view2131296350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on because the submit handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // Calling unbind a second time fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowlayout = null;
        target.et_content = null;
        target.but_up = null;

        view2131296350.setOnClickListener(null);
        view2131296350 = null;
    }
}
