/*
 * Connects AddAddressActivity to its layout. Each view is looked up by id in the source view and
 * stored in the activity's field. The region row, the default switch and the save button each get
 * a debouncing click listener that forwards to onViewClicked. Those three views are kept here so
 * unbind can detach their listeners and clear every field.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    /**
     * Stores the save button so unbind can remove its listener. The next two fields do the same
     * for the region row and the switch.
     */
    private View view7f080039;

    private View view7f080071;

    private View view7f0801de;

    @UiThread
    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // With no source given, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
        this.target = target;

        View view;
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // The view is fetched as a plain View first because it is needed twice: once cast into the
        // field and once kept for detaching its listener.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
        target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        view7f080071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        view = Utils.findRequiredView(source, R.id.switch_df, "field 'switch_df' and method 'onViewClicked'");
        target.switch_df = Utils.castView(view, R.id.switch_df, "field 'switch_df'", Switch.class);
        view7f0801de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_save, "field 'but_save' and method 'onViewClicked'");
        target.but_save = Utils.castView(view, R.id.but_save, "field 'but_save'", Button.class);
        view7f080039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_name = null;
        target.et_tel = null;
        target.tv_address = null;
        target.ll_address = null;
        target.et_address = null;
        target.switch_df = null;
        target.but_save = null;

        // Removing the listeners drops their references to the activity. Nulling the stored views
        // then releases those views.
        view7f080071.setOnClickListener(null);
        view7f080071 = null;
        view7f0801de.setOnClickListener(null);
        view7f0801de = null;
        view7f080039.setOnClickListener(null);
        view7f080039 = null;
    }
}
