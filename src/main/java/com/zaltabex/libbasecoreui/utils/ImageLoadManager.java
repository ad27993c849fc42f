package com.zaltabex.libbasecoreui.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Image loading through Glide. */
public class ImageLoadManager {
    public static void loadForImageView(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadForImageView(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** Loads a local file path or URI without caching: such files are rewritten under the same name. */
    public static void loadForImageViewNoProxy(ImageView imageView, String path) {
        Glide.with(imageView).load(path).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    public static void loadForImageViewNoProxy(ImageView imageView, Uri uri) {
        Glide.with(imageView).load(uri).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }
}
