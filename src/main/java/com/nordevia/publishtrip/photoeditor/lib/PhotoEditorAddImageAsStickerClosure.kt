/*
 * Acts as an image sticker's click handler, switching its frame between a rounded border with the
 * view shown and no background with the view hidden.
 */
package com.nordevia.publishtrip.photoeditor.lib

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.nordevia.publishtrip.R

class PhotoEditorAddImageAsStickerClosure internal constructor(private val layout: FrameLayout, private val view: ImageView) : ViewTouchListener.StickerClickListener {
    // Toggles the sticker's border and close button; the tag holds the current state
    override fun onClick() {
        // A null tag counts as hidden, so the first tap shows the border.
        val isFrameVisible = layout.tag != null && layout.tag as Boolean
        layout.setBackgroundResource(
                if (isFrameVisible) 0 else R.drawable.filter_rounded_border_tv
        )
        view.visibility = if (isFrameVisible) View.GONE else View.VISIBLE
        layout.tag = !isFrameVisible
    }

    override fun onLongClick() {}

}
