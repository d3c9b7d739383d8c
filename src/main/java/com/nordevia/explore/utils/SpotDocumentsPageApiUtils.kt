/*
 * TripApiUtils subclass that takes a fetched page of spot documents for one media item, adds it to
 * that item's list, clears the item's in-progress flag and asks FeedUtils to refresh the row at
 * position.
 */
package com.nordevia.explore.utils

import android.content.Context
import com.library.modal.trip.ModalPhotoVideoBlogMedia
import com.library.prefs.AppPreferencesHelper
import com.nordevia.explore.api.TripApiUtils
import com.nordevia.explore.modal.ModalExploreSpotDocuments

class SpotDocumentsPageApiUtils internal constructor(private val media: ModalPhotoVideoBlogMedia, private val utils: FeedUtils, private val position: Int, context: Context, helper: AppPreferencesHelper) : TripApiUtils(context, helper) {

    override fun onGetTripReportResponse(type: Int, list: ModalExploreSpotDocuments?) {
        // Fetched documents are appended only when the media already holds a list
        media.spot_documents = media.spot_documents?.plus(list?.data!!)
        // Cleared whether or not the list was appended, before the row at position is redrawn.
        media.setIsSpotDocApiIsProgress(false)
        utils.notifyAdapter(position)
    }
}
