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
    final DisplayNotification notification;
    final String title;
    final String senderFullName;
    final String message;
    final String actionId;
    final String actionType;
    final Context context;
    final String imageUrl;
    final int notificationId;

    OverlayGifFrameTarget(DisplayNotification notification, String title, String senderFullName, String message, String actionId,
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
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
        showFirstFrame(resource, transition);
    }

    /**
     * Only the first frame is used, so animation is dropped. The transition argument is ignored.
     */
    public void showFirstFrame(GifDrawable entity, Transition<? super GifDrawable> transition) {
        DisplayNotification.bridgeBigOverlay(notification, title, senderFullName, message, actionId, actionType, context, imageUrl, notificationId, entity.getFirstFrame());
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Without an image the overlay notification is still built, with no Bitmap.
        DisplayNotification.bridgeBigOverlay(notification, title, senderFullName, message, actionId, actionType, context, imageUrl, notificationId, null);
    }

    /**
     * Left empty because the frame has already been handed on and no reference is kept.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
