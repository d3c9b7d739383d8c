package com.nordevia.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading of the older screens, through Glide: network or local images into an ImageView,
 * plain or cropped to a circle. The flag of the two-argument forms says whether the image fades
 * in (false: shown at once).
 */
public class ImageUrlLoader {

    public void commonImageLoader(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    public void commonCircleImage(Context context, boolean animate, String url, ImageView imageView) {
        into(Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()), animate, imageView);
    }

    public void commonGlideLocalImageLoader(Context context, boolean animate, int resource, ImageView imageView) {
        into(Glide.with(context).load(resource), animate, imageView);
    }

    public void commonLocalImageLoader(Context context, int resource, ImageView imageView) {
        Glide.with(context).load(resource).into(imageView);
    }

    public void loadCircleGif(Context context, boolean animate, String url, ImageView imageView) {
        into(Glide.with(context).asGif().load(url).apply(RequestOptions.circleCropTransform()), animate, imageView);
    }

    private static void into(RequestBuilder<?> request, boolean animate, ImageView imageView) {
        (animate ? request : request.dontAnimate()).into(imageView);
    }
}
