/*
 * Connects a FindFragment to its inflated layout: it finds the six bound views, writes them into
 * the fragment's fields, and makes ll_ss and iv_fb call onViewClicked; unbind undoes all of this.
 */
package com.milarix.lionrenovation.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.tmall.ultraviewpager.UltraViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * fragment fields are nulled.
     */
    private View view2131296622;
    private View view2131296530;

    @UiThread
    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field when the id is not in the layout,
        // and castView casts the view, reporting the field if the type is wrong.
        view = Utils.findRequiredView(source, R.id.ll_ss, "field 'll_ss' and method 'onViewClicked'");
        target.ll_ss = Utils.castView(view, R.id.ll_ss, "field 'll_ss'", LinearLayout.class);
        view2131296622 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }

        });
        target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_fb, "field 'iv_fb' and method 'onViewClicked'");
        target.iv_fb = Utils.castView(view, R.id.iv_fb, "field 'iv_fb'", ImageView.class);
        view2131296530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }

        });
        target.cet_ss = Utils.findRequiredViewAsType(source, R.id.cet_ss, "field 'cet_ss'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind throws instead of running twice; target is copied first because the
        // field is nulled before the views are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_ss = null;
        target.ultraViewPager = null;
        target.magic_indicator = null;
        target.viewpage = null;
        target.iv_fb = null;
        target.cet_ss = null;

        // Removing the listeners means these views no longer hold the fragment through the
        // anonymous listeners, which refer to target.
        view2131296622.setOnClickListener(null);
        view2131296622 = null;
        view2131296530.setOnClickListener(null);
        view2131296530 = null;

    }
}
