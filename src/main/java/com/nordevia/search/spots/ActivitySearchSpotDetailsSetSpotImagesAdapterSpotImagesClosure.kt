/*
 * Connects the spot image adapter to the spot details screen, sending add-images taps to the photo
 * blog and image taps to the full-image view.
 */
package com.nordevia.search.spots

import com.nordevia.search.spots.model.Images
import com.nordevia.search.spots.seeall.AdapterSpotImages
import java.util.concurrent.atomic.AtomicReference

/**
 * The total is read from the AtomicReference once, at construction, and must be non-null; later
 * changes to the reference never reach the adapter.
 */
class ActivitySearchSpotDetailsSetSpotImagesAdapterSpotImagesClosure(
    private val details: ActivitySearchSpotDetails,
    totalImages: AtomicReference<Int?>,
    arrayList: ArrayList<Images?>?
) : AdapterSpotImages(
    details, arrayList, totalImages.get()!!
) {

    override fun onAddImages() {
        details.openPhotoBlog()
    }

    override fun onImageClick(position: Int) {
        details.showFullImages(position)
    }

}
