/*
 * Makes a RecyclerView page one item at a time: a PagerSnapHelper settles every fling on a single
 * child. The manager also listens to its own RecyclerView's child attach and detach events.
 * selectedPosition is shared by the first-attach callback and the idle-scroll check, so a page is
 * reported as selected only when the snapped position differs from the last one reported.
 */
package com.milarix.lionrenovation.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.milarix.lionrenovation.utils.OnViewPagerListener;

/**
 * LinearLayoutManager that snaps one full-screen item at a time, like a ViewPager, and tells the
 * listener when the first page is laid out, when a page settles as selected and when a page
 * leaves the screen.
 */
public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    /**
     * NO_POSITION until a page is recorded, so the first settled page always differs from it.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper and child listener need the RecyclerView, which the manager first
        // receives here.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
        // Passing null unhooks the snap helper from the view, so a later attach starts fresh.
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // A first child on an empty list is the first page.
        if (onViewPagerListener != null && getChildCount() == 1) {
            // Recorded as selected so that the first idle scroll on this same page does not report
            // it a second time.
            selectedPosition = getPosition(view);
            onViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (onViewPagerListener != null) {
            onViewPagerListener.onPageRelease(view, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || onViewPagerListener == null) {
            return;
        }
        // The child nearest the snap point, or null when nothing is laid out.
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // A fling that settles back on the same page leaves the position unchanged and fires
        // nothing.
        if (position != selectedPosition) {
            selectedPosition = position;
            onViewPagerListener.onPageSelected(snapView, position);
        }
    }
}
