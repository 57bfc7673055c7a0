/*
 * Glide bitmap transformation that first centre-crops the source to the requested size and then
 * rounds all four corners by a fixed pixel radius, with both steps taking their bitmaps from
 * Glide's pool. The radius also goes into the disk cache key.
 */
package com.milarix.mymvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre crop, then all four corners rounded by the given radius in px.
 */
public class MyRoundedConrners extends BitmapTransformation {
    private final int radius;

    public MyRoundedConrners(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first so the rounding is applied to the final outWidth by outHeight
        // bitmap rather than to the uncropped source.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the fixed name followed by the radius, so results with different radii are
        // cached apart; with radius 8, for example, the digest gets the UTF-8 bytes of the name
        // plus "8".
        messageDigest.update(("MyRoundedConrners" + radius).getBytes(Charset.forName("UTF-8")));
    }
}
