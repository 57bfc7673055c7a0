/*
 * Connects a GoodsTagDiglog to its layout. The constructor finds each view by id under source and
 * casts it into the dialog's matching field. It gives the four clickable views a debouncing
 * listener that forwards to onViewClicked. unbind undoes this by nulling the fields and removing
 * those listeners, and it can run only once.
 */
package com.milarix.lionrenovation.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class GoodsTagDiglog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private GoodsTagDiglog target;

    /**
     * Kept so unbind can remove the click listeners set here.
     */
    private View ivJianView;
    private View ivJiaView;
    private View butQdView;
    private View ivCloseView;

    @UiThread
    public GoodsTagDiglog_ViewBinding(GoodsTagDiglog target) {
        // Without a source view, lookups go through the decor view of the dialog's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsTagDiglog_ViewBinding(final GoodsTagDiglog target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is absent or the
        // view has another type.
        target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
        target.tv_sp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tv_sp'", TextView.class);
        target.rv_sp = Utils.findRequiredViewAsType(source, R.id.rv_sp, "field 'rv_sp'", RecyclerView.class);
        View view;
        // Found as a plain View first, so the same reference can be cast into the field and also
        // kept for removing the listener.
        view = Utils.findRequiredView(source, R.id.iv_jian, "field 'iv_jian' and method 'onViewClicked'");
        target.iv_jian = Utils.castView(view, R.id.iv_jian, "field 'iv_jian'", ImageView.class);
        ivJianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_jia, "field 'iv_jia' and method 'onViewClicked'");
        target.iv_jia = Utils.castView(view, R.id.iv_jia, "field 'iv_jia'", ImageView.class);
        ivJiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_qd, "field 'but_qd' and method 'onViewClicked'");
        target.but_qd = Utils.castView(view, R.id.but_qd, "field 'but_qd'", Button.class);
        butQdView = view;
        // init in GoodsTagDiglog sets its own listener on but_qd after binding, which replaces
        // this one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        ivCloseView = view;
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
        GoodsTagDiglog target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_goods = null;
        target.tv_price = null;
        target.tv_stock = null;
        target.tv_sp = null;
        target.rv_sp = null;
        target.iv_jian = null;
        target.tv_num = null;
        target.iv_jia = null;
        target.but_qd = null;
        target.iv_close = null;

        // Removing the listeners drops the references to the dialog that each one holds through
        // target.
        ivJianView.setOnClickListener(null);
        ivJianView = null;
        ivJiaView.setOnClickListener(null);
        ivJiaView = null;
        butQdView.setOnClickListener(null);
        butQdView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

    }
}
