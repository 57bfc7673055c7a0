/*
 * Draws a black rounded square with a gray drop shadow.
 */
package com.milarix.lionrenovation.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomShadowView extends View {

    private Paint mPaint = new Paint();

    public CustomShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        // Software rendering is set so that the shadow layer given to the paint in onDraw is drawn
        // for the shape.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setShadowLayer(10, 15, 15, Color.GRAY);
        // Size and corners are fixed pixels, not the view's bounds: a 200 by 200 square with
        // radius 75. Its shadow, blurred by 10 and shifted 15 right and down, reaches about 225
        // pixels, so a smaller view clips it.
        canvas.drawRoundRect(new RectF(0, 0, 200, 200), 75, 75, mPaint);
    }
}
