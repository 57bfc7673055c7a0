/*
 * Extends the support NestedScrollView so that one registered listener hears the vertical scroll
 * offset each time the view scrolls. The override lets the parent handle the scroll first and then
 * passes getScrollY() on as a float. If no listener is set, scrolling works as usual and nothing
 * is reported.
 */
package com.milarix.lionrenovation;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports its vertical scroll position, so the home page can shrink and
 * lift its search bar as the content scrolls.
 */
public class AnimationNestedScrollView extends NestedScrollView {
    /**
     * Only one listener is held. A later call to setOnAnimationScrollListener replaces it, and
     * passing null stops the reports.
     */
    private OnAnimationScrollChangeListener listener;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    public interface OnAnimationScrollChangeListener {
        void onScrollChanged(float scrollY);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // getScrollY() gives the same value as t here, widened to float. The horizontal values
            // are not passed on.
            listener.onScrollChanged(getScrollY());
        }
    }
}
