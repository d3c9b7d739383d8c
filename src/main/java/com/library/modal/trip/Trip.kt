/*
 * Holds trip fields read from JSON; ModalPhotoVideoBlogMedia.setTripData copies all six onto a
 * card, including nulls and the false default of is_wishlisted.
 */
package com.library.modal.trip

import com.google.gson.annotations.SerializedName

class Trip {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("bookable")
    var bookable: String? = null

    @SerializedName("is_wishlisted")
    var is_wishlisted = false

    @SerializedName("view_type")
    var view_type: String? = null
}
