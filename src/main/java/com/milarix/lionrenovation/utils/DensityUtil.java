package com.milarix.lionrenovation.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to pixels for the device's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
