/*
 * Uses one Glide load to decide the image of an overlay notification. On success, the decoded
 * Bitmap is passed together with the request fields captured at construction. On failure, the same
 * fields are passed with null, so the overlay notification can be built on either outcome.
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
 * Bitmap counterpart of OverlayGifFrameTarget. It sends the loaded image to bridgeBigOverlay with the
 * same captured notification fields.
 */
class OverlayBitmapTarget extends CustomTarget<Bitmap> {
    /**
     * The nine final fields are copied once from the constructor and passed on in the same order.
     * Adding a field means changing the constructor, both callbacks and the bridgeBigOverlay call
     * together.
     */
    final DisplayNotification notification;
    final String title;
    final String message;
    final String imageUrl;
    final String actionType;
    final String actionId;
    final Context context;
    final String badge;
    final int notificationId;

    OverlayBitmapTarget(DisplayNotification notification, String title, String message, String imageUrl, String actionType,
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
     * The loaded Bitmap goes in as the last argument, after the captured fields.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        DisplayNotification.bridgeBigOverlay(notification, title, message, imageUrl, actionType, actionId, context, badge, notificationId, resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Without an image the overlay notification is still built, with no Bitmap.
        DisplayNotification.bridgeBigOverlay(notification, title, message, imageUrl, actionType, actionId, context, badge, notificationId, null);
    }

    /**
     * Left empty because the Bitmap is passed straight on and no field holds it.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
