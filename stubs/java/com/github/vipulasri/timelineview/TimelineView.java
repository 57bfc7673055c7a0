// Stand-in for Timeline-View (com.github.vipulasri.timelineview, not served as a support-library
// build): only the members this app calls, written from its callers.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * A marker in the middle of the row with a line above and below it; the first row of a list has
 * no line above, the last none below.
 */
public class TimelineView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int markerSize;
    private Drawable marker;
    private boolean startLine = true;
    private boolean endLine = true;

    public TimelineView(Context context, AttributeSet attrs) {
        // XML attributes are ignored here, unlike in the library: the marker is always 20dp and
        // the lines gray and 2dp wide, whatever the layout file sets.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerSize = (int) (20 * density);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
    }

    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) {
            return LineType.ONLYONE;
        } else if (position == 0) {
            return LineType.START;
        } else if (position == totalSize - 1) {
            return LineType.END;
        }
        return LineType.NORMAL;
    }

    public void initLine(int viewType) {
        startLine = viewType != LineType.START && viewType != LineType.ONLYONE;
        endLine = viewType != LineType.END && viewType != LineType.ONLYONE;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        Drawable tinted = DrawableCompat.wrap(marker).mutate();
        DrawableCompat.setTint(tinted, color);
        setMarker(tinted);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = markerSize + getPaddingLeft() + getPaddingRight();
        int height = markerSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        int half = markerSize / 2;
        if (startLine) {
            canvas.drawLine(cx, 0, cx, cy - half, linePaint);
        }
        if (endLine) {
            canvas.drawLine(cx, cy + half, cx, getHeight(), linePaint);
        }
        if (marker != null) {
            marker.setBounds(cx - half, cy - half, cx + half, cy + half);
            marker.draw(canvas);
        } else {
            // With no marker set, a gray filled circle is drawn here, where the library draws its
            // default marker drawable.
            canvas.drawCircle(cx, cy, half, linePaint);
        }
    }

    public static class LineType {
        public static final int NORMAL = 0;
        public static final int START = 1;
        public static final int END = 2;
        public static final int ONLYONE = 3;
    }
}
