package com.nordevia.library.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for still images that passes the decoded Bitmap to the big-picture notification. It
 * carries the same captured fields as the GIF target so that both paths build the same
 * notification.
 */
class BigPictureBitmapTarget extends CustomTarget<Bitmap> {
    final DisplayNotification notification;
    final String title;
    final String senderFullName;
    final String message;
    final String actionId;
    final String actionType;
    final Context context;
    final String imageUrl;
    final int notificationId;

    BigPictureBitmapTarget(DisplayNotification notification, String title, String senderFullName, String message, String actionId,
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
        // The Bitmap goes straight through unchanged. Any scaling has to happen in the Glide
        // request or in bridgeBigPicture.
        DisplayNotification.bridgeBigPicture(notification, title, senderFullName, message, actionId, actionType, context, imageUrl, notificationId, resource);
    }

    /**
     * Left empty because no view or bitmap is held that would need clearing.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
