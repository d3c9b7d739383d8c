/*
 * Loads an animated GIF through Glide and turns it into a still big-picture notification. When the
 * GifDrawable arrives, its first frame is taken as a Bitmap and passed to
 * DisplayNotification.bridgeBigPicture, together with the fields captured at construction. If the
 * load fails, the same call is made with a null Bitmap.
 */
package com.nordevia.library.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Holds the same fixed set of final fields as BigPictureBitmapTarget; only the resource type and
 * the frame step differ.
 */
class BigPictureGifFrameTarget extends CustomTarget<GifDrawable> {
    final DisplayNotification notification;
    final String title;
    final String message;
    final String imageUrl;
    final String actionType;
    final String actionId;
    final Context context;
    final String badge;
    final int notificationId;

    BigPictureGifFrameTarget(DisplayNotification notification, String title, String message, String imageUrl, String actionType,
                    String actionId, Context context, String badge, int notificationId) {
        this.notification = notification;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.actionType = actionType;
        this.actionId = actionId;
        this.context = context;
        this.badge = badge;
        this.notificationId = notificationId;
    }

    /**
     * Delegates to showFirstFrame, which can also be called directly with a GifDrawable that is
     * already loaded.
     */
    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
        showFirstFrame(resource, transition);
    }

    /**
     * getFirstFrame yields a single Bitmap, so the notification gets a still image and no
     * animation.
     */
    public void showFirstFrame(GifDrawable entity, Transition<? super GifDrawable> transition) {
        DisplayNotification.bridgeBigPicture(notification, title, message, imageUrl, actionType, actionId, context, badge, notificationId, entity.getFirstFrame());
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Without an image the big-picture notification is still built, with no Bitmap.
        DisplayNotification.bridgeBigPicture(notification, title, message, imageUrl, actionType, actionId, context, badge, notificationId, null);
    }

    /**
     * Nothing to release here, since only the first frame is handed on and no field keeps the
     * GifDrawable.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
