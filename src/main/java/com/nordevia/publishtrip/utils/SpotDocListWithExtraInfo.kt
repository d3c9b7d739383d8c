/*
 * Fills in a local file path for each spot document that has a media URI and passes the same list,
 * changed in place, to onSuccess. The URI-to-file lookups run on the IO dispatcher, and the
 * callback runs after they finish.
 */
package com.nordevia.publishtrip.utils

import android.content.Context
import android.net.Uri
import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import com.library.commonlib.utils.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getSpotDocListWithExtraInfo(
    onSuccess: (ArrayList<ModelSpotDocuments>) -> Unit,
    spotDocList: ArrayList<ModelSpotDocuments>,
    context: Context?
) {
    withContext(Dispatchers.IO) {
        // An empty list skips the loop and still reaches onSuccess.
        if (spotDocList.isNotEmpty()) {
            for (spotDocuments in spotDocList) {
                if (spotDocuments.mediaUri != null) {
                    val uri = Uri.parse(spotDocuments.mediaUri)
                    val file = CommonUtils.getFilePathFromUri(uri, context)
                    val path = file?.absolutePath ?: ""
                    // setPath is called only when the URI resolves to a file, so unresolved
                    // documents keep their current path.
                    file?.let {
                        spotDocuments.setPath(path)
                    }
                }
            }
        }
    }

    onSuccess(spotDocList)
}
