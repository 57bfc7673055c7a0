/*
 * Binds BuildingMaterialListActivity's annotated fields to views found under a root view and
 * routes their clicks. The constructor looks up each required view, casts it to the field's type
 * and assigns it to the target. For tv_recommend, tv_sales_volume, tv_price and ll_screen it also
 * keeps the view in a field and installs a listener that forwards to onViewClicked. unbind
 * reverses this by clearing the target's fields and detaching those four listeners, and it can
 * succeed only once.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.milarix.lionrenovation.ui.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuildingMaterialListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private BuildingMaterialListActivity target;

    /**
     * The four clickable views are held here so unbind can still detach their listeners after the
     * target's fields have been nulled.
     */
    private View view2131297060;
    private View view2131297063;
    private View view2131297054;
    private View view2131296618;

    @UiThread
    public BuildingMaterialListActivity_ViewBinding(BuildingMaterialListActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuildingMaterialListActivity_ViewBinding(final BuildingMaterialListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has a different type; the
        // quoted description is used in that error message.
        target.cet_ss = Utils.findRequiredViewAsType(source, R.id.cet_ss, "field 'cet_ss'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend' and method 'onViewClicked'");
        target.tv_recommend = Utils.castView(view, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
        view2131297060 = view;
        // The debouncing listener drops a repeat click that arrives right after one it has just
        // handled, then passes the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tv_sales_volume' and method 'onViewClicked'");
        target.tv_sales_volume = Utils.castView(view, R.id.tv_sales_volume, "field 'tv_sales_volume'", TextView.class);
        view2131297063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClicked'");
        target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        view2131297054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_screen, "field 'll_screen' and method 'onViewClicked'");
        target.ll_screen = Utils.castView(view, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
        view2131296618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These views have no click handler, so only their fields are assigned.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
        target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildingMaterialListActivity target = this.target;
        // The target is copied and cleared first, so a second call throws IllegalStateException
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cet_ss = null;
        target.tv_recommend = null;
        target.tv_sales_volume = null;
        target.tv_price = null;
        target.ll_screen = null;
        target.rv_list = null;
        target.smartrefreshlayout = null;
        target.drawer_layout = null;
        target.ll_menu = null;

        // Removing the listeners drops their references to the activity, and the view fields are
        // then cleared.
        view2131297060.setOnClickListener(null);
        view2131297060 = null;
        view2131297063.setOnClickListener(null);
        view2131297063 = null;
        view2131297054.setOnClickListener(null);
        view2131297054 = null;
        view2131296618.setOnClickListener(null);
        view2131296618 = null;
    }
}
