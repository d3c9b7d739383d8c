package com.nordevia.publishtrip.utils

import android.content.Context

import com.library.commonlib.tripsync.modal.ModelSpotDocuments

import kotlinx.coroutines.CoroutineScope

// The coroutine launched by PublishTripUiUtils.getSpotDocListWithExtraInfo.
internal class PublishTripUiUtilsGetSpotDocListWithExtraInfoClosure(
    private val onSuccess: (ArrayList<ModelSpotDocuments>) -> Unit,
    private val spotDocList: ArrayList<ModelSpotDocuments>,
    private val context: Context?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        getSpotDocListWithExtraInfo(onSuccess, spotDocList, context)
    }
}
