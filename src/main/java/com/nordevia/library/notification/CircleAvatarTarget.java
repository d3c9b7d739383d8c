package com.nordevia.library.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for the circular avatar. It passes the loaded bitmap to the text notification flow,
 * so the notification still appears without an image.
 */
class CircleAvatarTarget extends CustomTarget<Bitmap> {
    final DisplayNotification outer;
    final String title;
    final String message;
    final String moreData;
    final String moreData1;
    final Context context;
    final String onlClick;
    final int identifier;

    @Override // com.bumptech.glide.request.target.Target
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // A failed load passes a null bitmap, so chat messages fall back to the initial
        // placeholder and other types show as plain text.
        DisplayNotification.onImageLoaded(this.outer, null, this.title, this.message, this.moreData, this.moreData1, this.context, this.onlClick, this.identifier);
    }

    /**
     * Nothing to release, because the bitmap is handed off as soon as it is ready.
     */
    @Override // com.bumptech.glide.request.target.Target
    public void onLoadCleared(Drawable placeholder) {
    }

    CircleAvatarTarget(DisplayNotification notification, String title, String message, String moreData, String moreData1, Context context, String onlClick, int identifier) {
        super();
        this.outer = notification;
        this.title = title;
        this.message = message;
        this.moreData = moreData;
        this.moreData1 = moreData1;
        this.context = context;
        this.onlClick = onlClick;
        this.identifier = identifier;
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        DisplayNotification.onImageLoaded(this.outer, bitmap, this.title, this.message, this.moreData, this.moreData1, this.context, this.onlClick, this.identifier);
    }
}
