/*
 * Captures a notification's text, action, badge and id when it is constructed, then waits for
 * Glide to load a Bitmap. It passes all of those values to DisplayNotification.bridgeBigPicture. A
 * successful load passes the decoded Bitmap and a failed load passes null, so bridgeBigPicture is
 * reached on both outcomes.
 */
package com.nordevia.library.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * All nine fields are final and are assigned only in the constructor, so each target carries one
 * fixed request and a new target is needed for every notification.
 */
class BigPictureBitmapTarget extends CustomTarget<Bitmap> {
    final DisplayNotification notification;
    final String title;
    final String message;
    final String imageUrl;
    final String actionType;
    final String actionId;
    final Context context;
    final String badge;
    final int notificationId;

    BigPictureBitmapTarget(DisplayNotification notification, String title, String message, String imageUrl, String actionType,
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
     * Forwards the captured fields in constructor order, followed by the loaded Bitmap as the last
     * argument.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        DisplayNotification.bridgeBigPicture(notification, title, message, imageUrl, actionType, actionId, context, badge, notificationId, resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Without an image the big-picture notification is still built, with no Bitmap.
        DisplayNotification.bridgeBigPicture(notification, title, message, imageUrl, actionType, actionId, context, badge, notificationId, null);
    }

    /**
     * Left empty because the Bitmap is passed on at once and no field keeps it, so there is
     * nothing to release.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
