package com.nordevia.publishtrip.photomovie

import com.library.commonlib.tripsync.modal.ModelSpotDocuments

class CustomTemplateImagesCallback(private val activityPhotoEditor: ActivityPhotoMovieCreator)
    : ((ArrayList<*>) -> Unit) {
    override fun invoke(result: ArrayList<*>) {
        applyCustomTemplates(result)
    }

    /**
     * The cast is unchecked, so a list holding anything other than ModelSpotDocuments fails only when an
     * element is read; an empty list skips it but still refreshes the views.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyCustomTemplates(result: ArrayList<*>) {
        if (result.size > 0) {
            activityPhotoEditor.templateUtils?.setCustomTemplatesFrames(result as java.util.ArrayList<ModelSpotDocuments>)
        }

        activityPhotoEditor.refreshViewVisibility()
    }
}
