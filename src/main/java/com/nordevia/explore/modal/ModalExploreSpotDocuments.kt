/*
 * Gson model whose data field takes the JSON "data" array of spot documents.
 */
package com.nordevia.explore.modal

import com.google.gson.annotations.SerializedName
import com.library.commonlib.tripsync.modal.Spot_documents

class ModalExploreSpotDocuments {
    @SerializedName("data")
    var data: List<Spot_documents>? = null
}
