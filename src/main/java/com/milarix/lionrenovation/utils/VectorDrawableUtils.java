/*
 * Loads a drawable through AppCompat so that vector resources also load on older platforms, then
 * tints it with a colour resource.
 */
package com.milarix.lionrenovation.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;

public class VectorDrawableUtils {

    /**
     * The drawable (vector or not) tinted with the colour resource.
     */
    public static Drawable getDrawable(Context context, int drawableResId, int colorResId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableResId);
        // mutate gives this drawable its own state, so the tint doesn't spread to other places
        // that use the same resource.
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorResId));
        return drawable;
    }
}
