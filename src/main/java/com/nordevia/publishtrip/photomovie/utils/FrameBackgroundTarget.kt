/*
 * Glide target for a frame's background bitmap. When the load succeeds, it shows the bitmap in the
 * frames popup and then calls saveFrameAndAdvance for the same frame index and dialog.
 */
package com.nordevia.publishtrip.photomovie.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class FrameBackgroundTarget(
    private var utils: PhotoMovieTemplateUtils,
    private var frameIndex: Int,
    private var dialog: Dialog
) : CustomTarget<Bitmap>() {
    @SuppressLint("MissingPermission")
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        utils.framesPopupBinding?.imgBg?.setImageBitmap(resource)
        utils.saveFrameAndAdvance(this.frameIndex, false, dialog)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed load skips the image but still calls saveFrameAndAdvance, so a missing
        // background does not stop the frames.
        utils.saveFrameAndAdvance(this.frameIndex, false, dialog)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
