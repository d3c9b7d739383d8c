/*
 * Trip sync callbacks for the photo movie publish flow, updating the post sheet with the outcome
 * of trip creation.
 */
package com.nordevia.publishtrip.photomovie

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.commonlib.tripsync.TripAPISyncing
import com.library.commonlib.tripsync.modal.ModelTrip
import com.library.db.DB
import com.nordevia.publishtrip.databinding.PhotoMovieCreatePostBinding

class PhotoMovieTripSyncing(
    private val activityPhotoEditor: ActivityPhotoMovieCreator,
    private val dialogMyTrip: BottomSheetDialog,
    private val trip: ModelTrip,
    private val binding: PhotoMovieCreatePostBinding,
    db: DB,
    token: String
) : TripAPISyncing(
    activityPhotoEditor, db, token
) {

    override fun onTripCreated(id: String) {
        dialogMyTrip.dismiss()

        // The new ID is set on the trip before the success screen receives it.
        trip.setTripID(id)

        activityPhotoEditor.showPublishSuccess(trip)
    }

    override fun noInternet() {

    }

    override fun onApiError(type: String) {
        // On failure the form is re-enabled and the progress bar leaves indeterminate mode under
        // an error title; the flag marks that the trip still needs syncing.
        activityPhotoEditor.setPostFormEnabled(binding, true)
        binding.progressbar.isIndeterminate = false
        binding.textTitle.text = activityPhotoEditor.getString(R.string.create_api_failed)
        activityPhotoEditor.shouldSyncTrip = true
    }
}
