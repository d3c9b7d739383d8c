/*
 * Gson-mapped holder pairing a list of media items with a current action position.
 */
package com.nordevia.explore.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.trip.ModalPhotoVideoBlogMedia

class ModalExploreTrips {
    /**
     * Stays -1 when the JSON omits this key, since Gson keeps the initializer.
     */
    @SerializedName("current_action_position")
    var currentActionPosition: Int = -1

    @SerializedName("data")
    var data: List<ModalPhotoVideoBlogMedia>? = null
}
