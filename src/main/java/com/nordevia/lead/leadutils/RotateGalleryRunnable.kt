package com.nordevia.lead.leadutils

import kotlin.jvm.internal.Ref

class RotateGalleryRunnable(val multiMediaRecyclerView: MultiMediaRecyclerView, val position: Ref.IntRef, val items: List<*>) : Runnable {

    override fun run() {
        // Wraps the index back to the first item once it has stepped past the last one, so the
        // gallery rotates endlessly.
        if (position.element == items.size) {
            position.element = 0
        }
        multiMediaRecyclerView.post(GalleryScrollTask(this))
    }
}
