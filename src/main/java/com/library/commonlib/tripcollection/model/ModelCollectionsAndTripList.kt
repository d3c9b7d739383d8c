/*
 * Gson model that pairs collections with trips under data. Both lists are vars, so scroll loading
 * can replace them with merged pages.
 */
package com.library.commonlib.tripcollection.model

import com.google.gson.annotations.SerializedName
import com.library.modal.trip.ModalPhotoVideoBlogMedia

class ModelCollectionsAndTripList {
    @SerializedName("data")
    val data: Data? = Data()

    class Data {
        @SerializedName("lists")
        var lists: List<CollectionsData>? = ArrayList()

        @SerializedName("trips")
        var trips: List<ModalPhotoVideoBlogMedia>? = ArrayList()
    }

}
