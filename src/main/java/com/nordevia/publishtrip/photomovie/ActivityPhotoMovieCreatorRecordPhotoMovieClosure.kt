/*
 * Listens to a movie recorder writing to the given file and mirrors its progress into the
 * activity's publish dialog. Progress callbacks are posted to the handler before touching the
 * activity, while the finish callback updates it directly. On success the output path is stored in
 * shared PhotoMovieUtils state before the dialog refresh.
 */
package com.nordevia.publishtrip.photomovie

import android.os.Handler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.commonlib.slideshow.record.GLMovieRecorder
import com.nordevia.publishtrip.databinding.PhotoMovieCreatePostBinding
import com.nordevia.publishtrip.photomovie.utils.PhotoMovieUtils
import java.io.File

class ActivityPhotoMovieCreatorRecordPhotoMovieClosure(
    private val file: File,
    private val activityPhotoEditor: ActivityPhotoMovieCreator,
    private val savePostDialog: BottomSheetDialog,
    private val binding: PhotoMovieCreatePostBinding?,
    private val handler: Handler

) : GLMovieRecorder.OnRecordListener {

    override fun onRecordFinish(success: Boolean) {

        // A failed recording changes nothing, so the dialog keeps its last progress value.
        if (success) {
            PhotoMovieUtils.finalPhotoMoviePath = file.absolutePath.toString()
            activityPhotoEditor.uploadProgress = -100
            activityPhotoEditor.updatePublishProgress(savePostDialog, binding)
        }
    }

    override fun onRecordProgress(recordedDuration: Int, totalDuration: Int) {
        handler.post {
            updateRecordingProgress(
                activityPhotoEditor,
                recordedDuration,
                totalDuration,
                savePostDialog,
                binding
            )
        }
    }

    companion object {
        private fun updateRecordingProgress(
            activityPhotoEditor: ActivityPhotoMovieCreator,
            recordedDuration: Int,
            totalDuration: Int,
            savePostDialog: BottomSheetDialog,
            binding: PhotoMovieCreatePostBinding?
        ) {
            // Float division keeps fractions: 30 of 120 recorded gives 0.25, times 100 is 25;
            // integer division would give 0 until the very end.
            activityPhotoEditor.uploadProgress =
                ((recordedDuration.toFloat() / totalDuration) * 100).toInt()
            activityPhotoEditor.updatePublishProgress(savePostDialog, binding)
        }
    }
}
