/*
 * Binds the payment screen's views from a root into the activity's fields and sends clicks on the
 * address card, the pay-type row and the pay button to onViewClicked, which tells them apart by
 * view id. If a view is missing or has another class, construction throws. unbind nulls the fields
 * and detaches the three listeners, and a second unbind throws.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

/**
 * target is null after unbind and serves as the already-cleared flag.
 */
public class GoodsPayActivity_ViewBinding implements Unbinder {
    private GoodsPayActivity target;

    /**
     * These three keep the clickable views so unbind can detach their listeners.
     */
    private View view7f09009e;
    private View view7f090164;
    private View view7f090055;

    @UiThread
    public GoodsPayActivity_ViewBinding(GoodsPayActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsPayActivity_ViewBinding(final GoodsPayActivity target, View source) {
        this.target = target;

        View view;
        target.tv_address_top = Utils.findRequiredViewAsType(source, R.id.tv_address_top, "field 'tv_address_top'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.ll_bom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'll_bom'", LinearLayout.class);
        // Found as View and then cast to CardView, so the plain reference can also carry the
        // listener and be cleared in unbind.
        view = Utils.findRequiredView(source, R.id.cv_sele_address, "field 'cv_sele_address' and method 'onViewClicked'");
        target.cv_sele_address = Utils.castView(view, R.id.cv_sele_address, "field 'cv_sele_address'", CardView.class);
        view7f09009e = view;
        // Debouncing drops clicks that come right after an accepted one, so a double tap on pay
        // sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rv_goods gets its layout manager and adapter later in initViews, not here.
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.tv_delivery_mode = Utils.findRequiredViewAsType(source, R.id.tv_delivery_mode, "field 'tv_delivery_mode'", TextView.class);
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'll_pay_type' and method 'onViewClicked'");
        target.ll_pay_type = Utils.castView(view, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
        view7f090164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_tol_price = Utils.findRequiredViewAsType(source, R.id.tv_tol_price, "field 'tv_tol_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.but_pay, "field 'but_pay' and method 'onViewClicked'");
        target.but_pay = Utils.castView(view, R.id.but_pay, "field 'but_pay'", Button.class);
        view7f090055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_root must be a NestedScrollView in the layout; the activity lays its skeleton over
        // it.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsPayActivity target = this.target;
        // Refuses a second unbind instead of writing to a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once cleared, any later view access in the activity fails as a null reference rather
        // than touching a dead view tree.
        target.tv_address_top = null;
        target.tv_name = null;
        target.tv_tel = null;
        target.tv_address = null;
        target.ll_bom = null;
        target.cv_sele_address = null;
        target.rv_goods = null;
        target.et_remark = null;
        target.tv_delivery_mode = null;
        target.tv_freight = null;
        target.tv_pay_type = null;
        target.ll_pay_type = null;
        target.tv_tol_price = null;
        target.but_pay = null;
        target.ll_root = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f090164.setOnClickListener(null);
        view7f090164 = null;
        view7f090055.setOnClickListener(null);
        view7f090055 = null;
    }
}
