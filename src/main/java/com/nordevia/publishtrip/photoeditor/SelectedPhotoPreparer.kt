/*
 * Runs as a suspend block on a coroutine scope. The compress step runs on the IO dispatcher and
 * writes the new path back into the editor's current media item. The rest then resumes in the
 * caller's context to update the editor's views. The path and compress flag come through
 * AtomicReferences shared with the caller, and this code reads them without changing them.
 */
package com.nordevia.publishtrip.photoeditor

import android.view.View
import com.library.commonlib.uploadservice.MediaUploadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/**
 * Prepares the selected media (compressing it off the main thread when required)
 * and then shows it as the editor background.
 */
internal class SelectedPhotoPreparer(
    private val editor: ActivityMediaEditor,
    private val isEligibleForCompress: AtomicReference<Boolean?>,
    private val path: AtomicReference<String?>,
    private val isServerImage: Boolean,
    private val isUploadInProgress: Boolean,
    private val isGifTypeImage: Boolean,
    private val pos: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pathItem = withContext(Dispatchers.IO) {
            // Compression runs only when the flag is exactly true; false or null keep the original
            // path.
            if (isEligibleForCompress.get() == true) {
                try {
                    val compressedPath = MediaUploadUtils.compressImage(path.get() as String, null)
                    val newPath =
                        if (compressedPath.containsKey("filename") && compressedPath["filename"]!!.isNotEmpty())
                            compressedPath["filename"]!!
                        else
                            path.get() as String
                    editor.mediaWithViews?.get(editor.currentPosition)?.first?.setPath(newPath)
                    editor.mediaWithViews?.get(editor.currentPosition)?.first?.setShouldCompress(false)
                    editor.hasPendingResult = true
                    newPath
                } catch (e: Exception) {
                    path.get() as String
                }
            } else {
                path.get() as String
            }
        }

        // An empty path skips every view update and leaves the compress spinner as it was.
        if (pathItem.isNotEmpty()) {
            editor.binding?.progressImageCompress?.visibility = View.GONE
            editor.binding?.tabLayoutFilter?.visibility =
                if (!isServerImage && !isUploadInProgress && !isGifTypeImage) View.VISIBLE else View.GONE
            // The background is the current item's travelCardImageUrl when that is non-empty;
            // otherwise it is the path of the item at pos.
            editor.applyItem(
                ActivityMediaEditor.FilterType.BACKGROUND,
                if (editor.mediaWithViews?.get(editor.currentPosition)?.first?.travelCardImageUrl?.isNotEmpty()!!)
                    editor.mediaWithViews?.get(editor.currentPosition)?.first?.travelCardImageUrl
                else
                    editor.mediaWithViews?.get(pos)?.first?.getpath().toString()
            )

            editor.setupTabs(
                if (editor.mediaWithViews?.get(editor.currentPosition)?.first?.travelCardImageUrl?.isNotEmpty()!!
                ) "crop_rotate" else ""
            )
        }
    }
}
