/*
 * Connects BannerDetailActivity to its layout: it finds the title, web view and root layout by id
 * in the source view and assigns them to the activity. unbind clears those fields. No click
 * listeners are attached, so there are no stored views to detach.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;

public class BannerDetailActivity_ViewBinding implements Unbinder {
    private BannerDetailActivity target;

    @UiThread
    public BannerDetailActivity_ViewBinding(BannerDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BannerDetailActivity_ViewBinding(BannerDetailActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BannerDetailActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.web_content = null;
        target.ll_root = null;
    }
}
