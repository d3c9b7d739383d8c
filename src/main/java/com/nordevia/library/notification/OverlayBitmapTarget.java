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
    final DisplayNotification notification;
    final String title;
    final String senderFullName;
    final String message;
    final String actionId;
    final String actionType;
    final Context context;
    final String imageUrl;
    final int notificationId;

    OverlayBitmapTarget(DisplayNotification notification, String title, String senderFullName, String message, String actionId,
                  String actionType, Context context, String imageUrl, int notificationId) {
        this.notification = notification;
        this.title = title;
        this.senderFullName = senderFullName;
        this.message = message;
        this.actionId = actionId;
        this.actionType = actionType;
        this.context = context;
        this.imageUrl = imageUrl;
        this.notificationId = notificationId;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The Bitmap is passed through unchanged to the overlay notification builder.
        DisplayNotification.bridgeBigOverlay(notification, title, senderFullName, message, actionId, actionType, context, imageUrl, notificationId, resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Without an image the overlay notification is still built, with no Bitmap.
        DisplayNotification.bridgeBigOverlay(notification, title, senderFullName, message, actionId, actionType, context, imageUrl, notificationId, null);
    }

    /**
     * Nothing is retained, so there is nothing to clear.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
