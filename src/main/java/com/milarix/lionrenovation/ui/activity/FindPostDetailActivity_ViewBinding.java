/*
 * Binds the post detail screen's thirteen views to FindPostDetailActivity fields by id, and sends
 * debounced taps on three of them (follow button, like count, comment field) to the activity's
 * onViewClicked with the clicked view. Each of those three views is also kept in a private field,
 * so unbind can remove its listener after the activity fields are nulled. Construction fails if a
 * required id is missing or has the wrong view type. unbind throws if the bindings were already
 * cleared.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FindPostDetailActivity_ViewBinding implements Unbinder {
    private FindPostDetailActivity target;

    private View view2131296447;
    private View view2131297093;
    private View view2131296338;

    @UiThread
    public FindPostDetailActivity_ViewBinding(FindPostDetailActivity target) {
        // With no source given, the lookup root is the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindPostDetailActivity_ViewBinding(final FindPostDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
        target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
        target.tv_fb_time = Utils.findRequiredViewAsType(source, R.id.tv_fb_time, "field 'tv_fb_time'", TextView.class);
        // The follow button is found once and used both for the typed field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.but_gz, "field 'but_gz' and method 'onViewClicked'");
        target.but_gz = Utils.castView(view, R.id.but_gz, "field 'but_gz'", Button.class);
        view2131296338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The type check uses the com.tencent.smtt.sdk WebView class, so the layout must declare
        // that view, not the platform WebView.
        target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
        target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
        // Taps on the like count reach onViewClicked, but that method's switch only acts on but_gz
        // and et_pl.
        view = Utils.findRequiredView(source, R.id.tv_zan_num, "field 'tv_zan_num' and method 'onViewClicked'");
        target.tv_zan_num = Utils.castView(view, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
        view2131297093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_pl_num = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tv_pl_num'", TextView.class);
        target.rv_pl = Utils.findRequiredViewAsType(source, R.id.rv_pl, "field 'rv_pl'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.et_pl, "field 'et_pl' and method 'onViewClicked'");
        // et_pl is bound as a TextView, matching the activity field; tapping it opens the comment
        // dialog instead of taking text here.
        target.et_pl = Utils.castView(view, R.id.et_pl, "field 'et_pl'", TextView.class);
        view2131296447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_gz = Utils.findRequiredViewAsType(source, R.id.ll_gz, "field 'll_gz'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPostDetailActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.civ_head = null;
        target.tv_author_name = null;
        target.tv_fb_time = null;
        target.but_gz = null;
        target.web_content = null;
        target.tv_look_num = null;
        target.tv_zan_num = null;
        target.tv_pl_num = null;
        target.rv_pl = null;
        target.et_pl = null;
        target.ll_root = null;
        target.ll_gz = null;

        // The saved references are the only way left to reach the three clickable views, since the
        // activity fields were nulled above.
        view2131296447.setOnClickListener(null);
        view2131296447 = null;
        view2131297093.setOnClickListener(null);
        view2131297093 = null;
        view2131296338.setOnClickListener(null);
        view2131296338 = null;
    }
}
