/*
 * Connects FatieActivity's layout views to its annotated fields and routes clicks from nine of
 * those views to its onViewClicked. The constructor looks up each view under the source root and
 * stores it on the activity. For clickable views it also keeps a reference here and sets a
 * listener. unbind undoes both, fields first and then listeners, and may run only once per
 * binding; after that the activity's view fields are null.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.RichEditor;

public class FatieActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private FatieActivity target;

    /**
     * Each of these nine fields holds a view that got a click listener, kept only so unbind can
     * detach it. Views bound only as fields, such as et_title, tv_class and re_content, have no
     * entry.
     */
    private View view2131296586;
    private View view2131296490;
    private View view2131296488;
    private View view2131296493;
    private View view2131296489;
    private View view2131296491;
    private View view2131296494;
    private View view2131296492;
    private View view2131296336;

    @UiThread
    public FatieActivity_ViewBinding(FatieActivity target) {
        // Searches the window's decor view, so the activity's content must already be set. A
        // required view that cannot be found makes the lookup throw with the given field
        // description.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FatieActivity_ViewBinding(final FatieActivity target, View source) {
        this.target = target;

        View view;
        // Looks up the view and checks that it is an EditText; if either step fails, the
        // description string names the field in the error.
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
        // The view is fetched once and used for both the field and the listener, so both refer to
        // the same object.
        view = Utils.findRequiredView(source, R.id.ll_class, "field 'll_class' and method 'onViewClicked'");
        target.ll_class = Utils.castView(view, R.id.ll_class, "field 'll_class'", LinearLayout.class);
        view2131296586 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a rapid double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_action_image, "field 'ib_action_image' and method 'onViewClicked'");
        target.ib_action_image = Utils.castView(view, R.id.ib_action_image, "field 'ib_action_image'", ImageButton.class);
        view2131296490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_action_bold, "field 'ib_action_bold' and method 'onViewClicked'");
        target.ib_action_bold = Utils.castView(view, R.id.ib_action_bold, "field 'ib_action_bold'", ImageButton.class);
        view2131296488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_action_underline, "field 'ib_action_underline' and method 'onViewClicked'");
        target.ib_action_underline = Utils.castView(view, R.id.ib_action_underline, "field 'ib_action_underline'", ImageButton.class);
        view2131296493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_action_bullets, "field 'ib_action_bullets' and method 'onViewClicked'");
        target.ib_action_bullets = Utils.castView(view, R.id.ib_action_bullets, "field 'ib_action_bullets'", ImageButton.class);
        view2131296489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_action_numbers, "field 'ib_action_numbers' and method 'onViewClicked'");
        target.ib_action_numbers = Utils.castView(view, R.id.ib_action_numbers, "field 'ib_action_numbers'", ImageButton.class);
        view2131296491 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_action_undo, "field 'ib_action_undo' and method 'onViewClicked'");
        target.ib_action_undo = Utils.castView(view, R.id.ib_action_undo, "field 'ib_action_undo'", ImageButton.class);
        view2131296494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_action_redo, "field 'ib_action_redo' and method 'onViewClicked'");
        target.ib_action_redo = Utils.castView(view, R.id.ib_action_redo, "field 'ib_action_redo'", ImageButton.class);
        view2131296492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // re_content has no click binding, so it is only looked up and cast.
        target.re_content = Utils.findRequiredViewAsType(source, R.id.re_content, "field 're_content'", RichEditor.class);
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
        FatieActivity target = this.target;
        // A second unbind finds target null and throws rather than touching cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call sees this binding as spent.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.et_title = null;
        target.tv_class = null;
        target.ll_class = null;
        target.ib_action_image = null;
        target.ib_action_bold = null;
        target.ib_action_underline = null;
        target.ib_action_bullets = null;
        target.ib_action_numbers = null;
        target.ib_action_undo = null;
        target.ib_action_redo = null;
        target.re_content = null;
        target.but_fb = null;

        // Each listener holds the captured target, so removing it cuts the link from the view back
        // to the activity.
        view2131296586.setOnClickListener(null);
        view2131296586 = null;
        view2131296490.setOnClickListener(null);
        view2131296490 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131296493.setOnClickListener(null);
        view2131296493 = null;
        view2131296489.setOnClickListener(null);
        view2131296489 = null;
        view2131296491.setOnClickListener(null);
        view2131296491 = null;
        view2131296494.setOnClickListener(null);
        view2131296494 = null;
        view2131296492.setOnClickListener(null);
        view2131296492 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;
    }
}
