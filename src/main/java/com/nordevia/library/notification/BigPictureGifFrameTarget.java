package com.nordevia.library.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that loads a GIF and hands only its first frame to the big-picture notification.
 * The notification details are captured up front because the load finishes asynchronously, after
 * the caller has returned.
 */
class BigPictureGifFrameTarget extends CustomTarget<GifDrawable> {
    final DisplayNotification notification;
    final String title;
    final String senderFullName;
    final String message;
    final String actionId;
    final String actionType;
    final Context context;
    final String imageUrl;
    final int notificationId;

    BigPictureGifFrameTarget(DisplayNotification notification, String title, String senderFullName, String message, String actionId,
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
     * getFirstFrame gives a still Bitmap, which a notification can show where an animated drawable
     * cannot. The transition is accepted but never used.
     */
    public void showFirstFrame(GifDrawable entity, Transition<? super GifDrawable> transition) {
        DisplayNotification.bridgeBigPicture(notification, title, senderFullName, message, actionId, actionType, context, imageUrl, notificationId, entity.getFirstFrame());
    }

    /**
     * Nothing to release here: the frame is handed on in onResourceReady and this target keeps no
     * reference to it.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
