package com.nordevia.publishtrip.photomovie

class ActivityPhotoMovieCreatorRegisterActivityResultCallbacksClosure5x1(private val activityPhotoEditor: ActivityPhotoMovieCreator)
    : ((ArrayList<*>) -> Unit) {
    override fun invoke(result: ArrayList<*>) {
        applyCustomTemplates(result)
    }

    /**
     * The cast is unchecked, so a list holding anything other than CustomFrame fails only when an
     * element is read; an empty list skips it but still refreshes the views.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyCustomTemplates(result: ArrayList<*>) {
        if (result.size > 0) {
            activityPhotoEditor.templateUtils?.setCustomTemplatesFrames(result as java.util.ArrayList<CustomFrame>)
        }

        activityPhotoEditor.refreshViewVisibility()
    }
}
