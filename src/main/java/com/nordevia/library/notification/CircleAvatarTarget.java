/*
 * Receives the result of a Glide bitmap load for a text notification and hands it back to
 * DisplayNotification.onImageLoaded, together with the notification details captured at
 * construction. A successful load passes the bitmap. A failed load passes null, so the
 * notification is still posted, with a letter avatar for message types that have a title.
 */
package com.nordevia.library.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

class CircleAvatarTarget extends CustomTarget<Bitmap> {
    final DisplayNotification notification;
    final String title;
    final String message;
    final String actionType;
    final String actionId;
    final Context context;
    final String badge;
    final int identifier;

    @Override // com.bumptech.glide.request.target.Target
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // Forwarding null makes displayNotification treat this exactly like a payload with no
        // image URL.
        DisplayNotification.onImageLoaded(this.notification, null, this.title, this.message, this.actionType, this.actionId, this.context, this.badge, this.identifier);
    }

    /**
     * The bitmap is forwarded at once and no reference to it is kept, so there is nothing to
     * release when Glide clears this target.
     */
    @Override // com.bumptech.glide.request.target.Target
    public void onLoadCleared(Drawable placeholder) {
    }

    CircleAvatarTarget(DisplayNotification notification, String title, String message, String actionType, String actionId, Context context, String badge, int identifier) {
        super();
        this.notification = notification;
        this.title = title;
        this.message = message;
        this.actionType = actionType;
        this.actionId = actionId;
        this.context = context;
        this.badge = badge;
        this.identifier = identifier;
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        DisplayNotification.onImageLoaded(this.notification, bitmap, this.title, this.message, this.actionType, this.actionId, this.context, this.badge, this.identifier);
    }
}
