/*
 * Connects AnswerDetailActivity to its layout. Each of the nine views is looked up by id and
 * assigned to the matching activity field. The follow button and the two icons also get a
 * debouncing listener that forwards clicks to onViewClicked. Those three views are kept here so
 * unbind can detach their listeners, and unbind then clears every field so the activity no longer
 * holds the views.
 */
package com.milarix.lionrenovation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milarix.lionrenovation.R;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnswerDetailActivity_ViewBinding implements Unbinder {
    private AnswerDetailActivity target;

    /**
     * Stores the follow button so unbind can remove its listener. The next two fields hold the two
     * icons for the same reason.
     */
    private View view7f080042;

    private View view7f0802f3;

    private View view7f0802f7;

    @UiThread
    public AnswerDetailActivity_ViewBinding(AnswerDetailActivity target) {
        // With no source given, views are searched in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerDetailActivity_ViewBinding(final AnswerDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
        target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
        target.tv_fb_time = Utils.findRequiredViewAsType(source, R.id.tv_fb_time, "field 'tv_fb_time'", TextView.class);
        // A clickable view is fetched as a plain View first. The same object is cast into the
        // field, kept for unbind, and given the listener.
        view = Utils.findRequiredView(source, R.id.but_gz, "field 'but_gz' and method 'onViewClicked'");
        target.but_gz = Utils.castView(view, R.id.but_gz, "field 'but_gz'", Button.class);
        view7f080042 = view;
        // The debouncing listener forwards the clicked view itself, so onViewClicked can tell the
        // three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_agree_num = Utils.findRequiredViewAsType(source, R.id.tv_agree_num, "field 'tv_agree_num'", TextView.class);
        target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_sc, "field 'iv_sc' and method 'onViewClicked'");
        target.iv_sc = Utils.castView(view, R.id.iv_sc, "field 'iv_sc'", ImageView.class);
        view7f0802f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zan, "field 'iv_zan' and method 'onViewClicked'");
        target.iv_zan = Utils.castView(view, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
        view7f0802f7 = view;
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
        AnswerDetailActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.civ_head = null;
        target.tv_author_name = null;
        target.tv_fb_time = null;
        target.but_gz = null;
        target.tv_agree_num = null;
        target.web_content = null;
        target.iv_sc = null;
        target.iv_zan = null;

        // Each listener is removed before its stored view is cleared, so nothing still points back
        // to the activity.
        view7f080042.setOnClickListener(null);
        view7f080042 = null;
        view7f0802f3.setOnClickListener(null);
        view7f0802f3 = null;
        view7f0802f7.setOnClickListener(null);
        view7f0802f7 = null;
    }
}
