/*
 * Static helpers that load images into an ImageView with Glide from a URL string, a resource id or
 * a Uri. All of them show the local_image drawable while loading and on failure. Plain loads share
 * one static RequestOptions, while rounded loads build fresh options on each call with a
 * MyRoundedConrners transform. One variant rounds only two corners with CornerTransform and sizes
 * its radius through dip2px. Every path caches on disk and skips the memory cache.
 */
package com.milarix.mymvp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.milarix.mymvp.R;

public class GlideUtil {

    /**
     * Built once and reused by both plain loaders. DiskCacheStrategy.ALL keeps both source and
     * decoded data on disk, and skipping the memory cache means each load decodes again instead of
     * reusing a bitmap held in memory.
     */
    private static RequestOptions empteryRequestOptions = RequestOptions
            .placeholderOf(R.drawable.local_image)
            .error(R.drawable.local_image)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true);//跳过内存缓存

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(empteryRequestOptions)
                .into(imageView);
    }

    /**
     * Glide's load(Integer) takes the int as a drawable resource id.
     */
    public static void loadImg(Context context, int url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(empteryRequestOptions)
                .into(imageView);
    }


    /**
     * 圆角图片加载
     */
    public static void loadBorderRadiusImg(Context context, String url, ImageView
            imageView) {
        // The suffix match is case-sensitive: "a.gif" loads as an animated GIF, but "a.GIF" or a
        // null url takes the static branch. Both branches round with the fixed radius 5.
        if (url != null && url.endsWith("gif")) {
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(new RequestOptions()
                            .error(R.drawable.local_image)
                            .placeholder(R.drawable.local_image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .transform(new MyRoundedConrners(context, 5)))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(new RequestOptions()
                            .error(R.drawable.local_image)
                            .placeholder(R.drawable.local_image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)
                            .transform(new MyRoundedConrners(context, 5)))
                    .into(imageView);
        }

    }

    /**
     * 圆角图片加载
     */
    public static void loadBorderRadiusImg(Context context, String url, ImageView
            imageView, int radius) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .error(R.drawable.local_image)
                        .placeholder(R.drawable.local_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .transform(new MyRoundedConrners(context, radius)))
                .into(imageView);
    }


    public static void loadBorderRadiusImg(Context context, int url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .error(R.drawable.local_image)
                        .placeholder(R.drawable.local_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .transform(new MyRoundedConrners(context, 5)))
                .into(imageView);
    }

    /**
     * 圆角图片加载
     */
    public static void loadBorderRadiusImg(Context context, Uri url, ImageView
            imageView, int radius) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .error(R.drawable.local_image)
                        .placeholder(R.drawable.local_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .transform(new MyRoundedConrners(context, radius)))
                .into(imageView);
    }

    /**
     * 圆角图片加载
     */
    public static void loadBorderRadiusImg(Context context, String url, ImageView
            imageView, int radius, int width, int height) {
        // override fixes the decoded size to width by height pixels before the rounding transform
        // runs.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .error(R.drawable.local_image)
                        .placeholder(R.drawable.local_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .override(width, height)
                        .transform(new MyRoundedConrners(context, radius)))
                .into(imageView);
    }

    /**
     * 加载左上 右上圆角
     */
    public static void loadLeftTopAndRightTopRadiusImg(Context context, String url, ImageView
            imageView, int radius) {
        //只将左上和右上 设置圆角
        CornerTransform transformation = new CornerTransform(context, dip2px(radius));
        transformation.setExceptCorner(false, false, true, true);
        // bitmapTransform applies the corner transform, whose radius was already converted with
        // dip2px; the other rounded loaders pass radius to MyRoundedConrners unchanged.
        RequestOptions options = RequestOptions.bitmapTransform(transformation).placeholder(R.drawable.local_image)
                .error(R.drawable.local_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有版本
                .skipMemoryCache(true);
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    /**
     * Rounds dp to the nearest pixel using the system display density: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.0, cast to 28. The cast truncates toward zero, so negative inputs round
     * differently.
     */
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
