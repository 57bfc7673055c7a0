/*
 * Finds each view the goods detail screen needs inside a given root, stores it in the activity's
 * fields and wires six clickable views to the activity's onViewClicked; unbind later undoes both
 * steps. Lookups fail fast: if an id is missing or its view has another class, the constructor
 * throws, so the layout and these fields must stay in step. The six View fields are kept only so
 * unbind can detach the listeners it attached. Call unbind at most once per instance; afterwards
 * the activity's bound fields are null.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tencent.smtt.sdk.WebView;
import com.tmall.ultraviewpager.UltraViewPager;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
    private GoodsDetailActivity target;

    /**
     * Each of these keeps one clickable view found in the constructor, so unbind can remove its
     * listener without another lookup.
     */
    private View view7f0901eb;
    private View view7f0901f0;
    private View view7f0901fd;
    private View view7f0901ec;
    private View view7f09004d;
    private View view7f09004e;

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole activity layout, which must already be set as content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // named class; the quoted text names the field in that error.
        target.ultraViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'ultraViewPager'", UltraViewPager.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.tv_by_num = Utils.findRequiredViewAsType(source, R.id.tv_by_num, "field 'tv_by_num'", TextView.class);
        target.tv_pt_price = Utils.findRequiredViewAsType(source, R.id.tv_pt_price, "field 'tv_pt_price'", TextView.class);
        target.tv_sc_price = Utils.findRequiredViewAsType(source, R.id.tv_sc_price, "field 'tv_sc_price'", TextView.class);
        target.tv_pl_num = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tv_pl_num'", TextView.class);
        // Clickable views are found as plain View first and then cast, so one reference serves the
        // typed field, the listener and the later unbind.
        view = Utils.findRequiredView(source, R.id.rl_goods_pl, "field 'rl_goods_pl' and method 'onViewClicked'");
        target.rl_goods_pl = Utils.castView(view, R.id.rl_goods_pl, "field 'rl_goods_pl'", RelativeLayout.class);
        view7f0901eb = view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same handler and pass the clicked view, so the
                // handler has to tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        // This WebView comes from com.tencent.smtt.sdk, not android.webkit, and the layout must
        // declare that class for the type check to pass.
        target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
        view = Utils.findRequiredView(source, R.id.rl_kf, "field 'rl_kf' and method 'onViewClicked'");
        target.rl_kf = Utils.castView(view, R.id.rl_kf, "field 'rl_kf'", RelativeLayout.class);
        view7f0901f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sc, "field 'rl_sc' and method 'onViewClicked'");
        target.rl_sc = Utils.castView(view, R.id.rl_sc, "field 'rl_sc'", RelativeLayout.class);
        view7f0901fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_gwc, "field 'rl_gwc' and method 'onViewClicked'");
        target.rl_gwc = Utils.castView(view, R.id.rl_gwc, "field 'rl_gwc'", RelativeLayout.class);
        view7f0901ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_add_cart, "field 'but_add_cart' and method 'onViewClicked'");
        target.but_add_cart = Utils.castView(view, R.id.but_add_cart, "field 'but_add_cart'", Button.class);
        view7f09004d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_by, "field 'but_by' and method 'onViewClicked'");
        target.but_by = Utils.castView(view, R.id.but_by, "field 'but_by'", Button.class);
        view7f09004e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // A second unbind fails here instead of writing to the fields of a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the resets below, so the guard above still trips on a repeat call even if
        // a later step throws.
        this.target = null;

        // Nulling the view fields drops the activity's references into the view tree, and any
        // later use of them fails as a null reference.
        target.ultraViewPager = null;
        target.tv_goods_name = null;
        target.rv_tag = null;
        target.tv_by_num = null;
        target.tv_pt_price = null;
        target.tv_sc_price = null;
        target.tv_pl_num = null;
        target.rl_goods_pl = null;
        target.web_content = null;
        target.rl_kf = null;
        target.rl_sc = null;
        target.rl_gwc = null;
        target.but_add_cart = null;
        target.but_by = null;
        target.iv_collection = null;
        target.ll_root = null;
        target.iv_cover = null;

        // Each anonymous listener holds the activity, so detaching them keeps a view that outlives
        // the screen from keeping the activity reachable.
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0901f0.setOnClickListener(null);
        view7f0901f0 = null;
        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f09004d.setOnClickListener(null);
        view7f09004d = null;
        view7f09004e.setOnClickListener(null);
        view7f09004e = null;
    }
}
