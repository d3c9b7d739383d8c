/*
 * Loads a GIF through Glide but uses only its first frame. That frame Bitmap, or null when loading
 * fails, is handed to DisplayNotification.bridgeBigOverlay with the captured request fields. The
 * overlay notification therefore shows a still image.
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
 * Matches BigPictureGifFrameTarget except that the first frame goes to bridgeBigOverlay instead of
 * bridgeBigPicture. Keep the two classes in step when the captured fields change.
 */
class OverlayGifFrameTarget extends CustomTarget<GifDrawable> {
    /**
     * The final fields are fixed at construction, so each instance serves only the one
     * notification whose values it was built with.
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

    OverlayGifFrameTarget(DisplayNotification notification, String title, String message, String imageUrl, String actionType,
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
     * getFirstFrame returns one Bitmap, so the animation is dropped before bridgeBigOverlay sees
     * the image.
     */
    public void showFirstFrame(GifDrawable entity, Transition<? super GifDrawable> transition) {
        DisplayNotification.bridgeBigOverlay(notification, title, message, imageUrl, actionType, actionId, context, badge, notificationId, entity.getFirstFrame());
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Without an image the overlay notification is still built, with no Bitmap.
        DisplayNotification.bridgeBigOverlay(notification, title, message, imageUrl, actionType, actionId, context, badge, notificationId, null);
    }

    /**
     * No reference to the GifDrawable is kept, so there is nothing to release.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
