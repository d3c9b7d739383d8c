package com.nordevia.publishtrip.utils

import android.content.Context
import android.net.Uri

import com.library.commonlib.tripsync.modal.ModelSpotDocuments

import kotlinx.coroutines.CoroutineScope

// The coroutine launched by PublishTripUiUtils.getSpotDocListFromUris.
internal class PublishTripUiUtilsGetSpotDocListFromUrisClosure(
    private val onSuccess: (ArrayList<ModelSpotDocuments>) -> Unit,
    private val minId: Int,
    private val uris: List<Uri>,
    private val context: Context?,
    private val currentSpotId: String?,
    private val shouldCreateFileFromUri: Boolean,
    private val utils: PublishTripUiUtils
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        getSpotDocListFromUris(onSuccess, minId, uris, context, currentSpotId, shouldCreateFileFromUri, utils)
    }
}
