/*
 * Turns picked media uris into spot documents in the order they were picked, appending each one to
 * a list the caller supplies. Type, size and duration come from the content resolver through
 * PublishTripUiUtils.getMediaSizeAndDuration.
 */
package com.nordevia.publishtrip.utils

import android.content.Context
import android.net.Uri

import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.VideoPlayerUtils

import kotlinx.coroutines.CoroutineScope

// Builds a spot document for each uri and appends it to mediaFileList.
internal class SpotDocumentsFromUrisBuilder(
    private val minId: Int,
    private val uris: List<Uri>,
    private val context: Context?,
    private val currentSpotId: String?,
    private val shouldCreateFileFromUri: Boolean,
    private val utils: PublishTripUiUtils,
    private val mediaFileList: ArrayList<ModelSpotDocuments>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Ids count down from minId before each use. For minId -1 and three uris the ids are "-2",
        // "-3" and "-4".
        var nextId = minId
        uris.forEach { uri ->
            nextId -= 1
            val fileTypePref = context?.contentResolver?.getType(uri)
            val spotDocument = ModelSpotDocuments()
            spotDocument.id = nextId.toString()
            spotDocument.spotID = if (currentSpotId.isNullOrEmpty()) "" else currentSpotId
            spotDocument.mediaUri = uri.toString()
            // A local path is set only when requested and the uri resolves to a file with a
            // non-empty path.
            if (shouldCreateFileFromUri) {
                val file = CommonUtils.getFilePathFromUri(uri, context)
                val filePath = file?.absolutePath ?: ""
                if (filePath.isNotEmpty()) {
                    spotDocument.setPath(file?.absolutePath)
                }
            }
            spotDocument.setImageType("img")

            spotDocument.isFromTrip = "0"
            spotDocument.tinyPath = ""
            spotDocument.setfacebookID("")
            spotDocument.setisInProcess("0")
            val mediaData = utils.getMediaSizeAndDuration(uri, context)
            // Whole MiB by integer division, so 3,500,000 bytes gives 3, and anything under 1 MiB
            // gives 0.
            spotDocument.mediaSize = (mediaData.first / (1024 * 1024))
            // A null MIME type, for example when the context is null, is treated as an image. The
            // duration is set only when it is non-zero.
            if (fileTypePref != null && fileTypePref.startsWith("video")) {
                spotDocument.mediaType = "video"
                if (mediaData.second != 0.toLong()) {
                    spotDocument.videoDuration = VideoPlayerUtils.parseVideoDuration(mediaData.second.toInt())
                }
            } else spotDocument.mediaType = "img"
            mediaFileList.add(spotDocument)
        }
    }
}
