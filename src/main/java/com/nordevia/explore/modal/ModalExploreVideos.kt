/*
 * Gson model mapping the JSON "data" object onto a single ModalPhotoVideoBlogMedia.
 */
package com.nordevia.explore.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.trip.ModalPhotoVideoBlogMedia

class ModalExploreVideos {

    @SerializedName("data")
    var data: ModalPhotoVideoBlogMedia? = null
}
