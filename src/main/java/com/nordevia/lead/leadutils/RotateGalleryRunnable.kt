/*
 * Runnable that resets the shared index to zero once it equals the item count. It then posts a
 * GalleryScrollTask built from itself to the recycler view.
 */
package com.nordevia.lead.leadutils

import java.util.concurrent.atomic.AtomicReference

class RotateGalleryRunnable(val recyclerView: MultiMediaRecyclerView, val indexRef: AtomicReference<Int?>, val items: List<*>) : Runnable {

    override fun run() {
        if (indexRef.get() == items.size) {
            indexRef.set(0)
        }
        recyclerView.post(GalleryScrollTask(this))
    }
}
