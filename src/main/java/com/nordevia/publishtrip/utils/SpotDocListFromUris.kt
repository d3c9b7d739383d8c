/*
 * Builds spot document models from a list of URIs away from the main thread and hands them to a
 * callback. The builder fills a fresh list on the IO dispatcher, and onSuccess runs only after
 * withContext returns, so it sees the finished list.
 */
package com.nordevia.publishtrip.utils

import android.content.Context
import android.net.Uri
import com.library.commonlib.tripsync.modal.ModelSpotDocuments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getSpotDocListFromUris(
    onSuccess: (ArrayList<ModelSpotDocuments>) -> Unit,
    minId: Int,
    uris: List<Uri>,
    context: Context?,
    currentSpotId: String?,
    shouldCreateFileFromUri: Boolean,
    viewModel: PublishTripUiUtils
) {
    // Created outside withContext so that the builder and onSuccess share one instance.
    val list = ArrayList<ModelSpotDocuments>()

    withContext(Dispatchers.IO) {
        SpotDocumentsFromUrisBuilder(
            minId,
            uris,
            context,
            currentSpotId,
            shouldCreateFileFromUri,
            viewModel,
            list
        ).invoke(this)
    }

    // Runs back on the caller's dispatcher, with the same list the documents were added to.
    onSuccess(list)
}
