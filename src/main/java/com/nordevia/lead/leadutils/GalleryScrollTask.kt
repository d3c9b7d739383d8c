package com.nordevia.lead.leadutils

internal class GalleryScrollTask(private val rotateRunnable: RotateGalleryRunnable) : Runnable {
    // Scrolls to the current gallery index, then advances the shared index
    override fun run() {
        // The index is never wrapped, so it keeps growing past the end of the list.
        val position = rotateRunnable.indexRef.get()!!
        rotateRunnable.indexRef.set(position + 1)
        rotateRunnable.recyclerView.smoothScrollToPosition(position)
    }
}
