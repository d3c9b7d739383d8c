/*
 * Coroutine body that resolves the template's default audio URL to a local file and stores its
 * path and content URI in shared PhotoMovieUtils state.
 */
package com.nordevia.publishtrip.photomovie

import com.nordevia.publishtrip.photomovie.utils.MediaPathUtils
import com.nordevia.publishtrip.photomovie.utils.PhotoMovieUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityPhotoMovieCreatorDownloadSelectedTemplateSoundClosure(
    private val defaultAudioUrl: String?,
    private val activityPhotoMovieCreator: ActivityPhotoMovieCreator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The file lookup runs on the IO dispatcher; a null or empty URL leaves both shared values
        // unchanged, and a null file throws at the URI step.
        withContext(Dispatchers.IO) {
            defaultAudioUrl?.let {
                if (it.isNotEmpty()) {
                    val audioFile = MediaPathUtils.getLocalPath(it, "PhotoMovieTheme")
                    PhotoMovieUtils.currentThemeAudioLocalPath = audioFile?.absolutePath
                    PhotoMovieUtils.currentThemeAudioLocalUri =
                        MediaPathUtils.getUriFromFilePath(activityPhotoMovieCreator, audioFile!!)
                }
            }
        }

    }
}
