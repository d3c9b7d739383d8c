/*
 * Models a list of interest tags read by Gson from data, each with a name, an id, a selection flag
 * and an optional logo thumbnail.
 */
package com.library.modal.profile

import com.google.gson.annotations.SerializedName

class ModalInterestTags {
    @SerializedName("data")
    var data: ArrayList<Data>? = null

    /**
     * Defaults to 0 when the selectedTags key is absent, as isFromPostRequest defaults to false.
     */
    @SerializedName("selectedTags")
    var selectedTags: Int = 0

    @SerializedName("isFromPostRequest")
    var isFromPostRequest: Boolean = false

    inner class LogoImage {
        @SerializedName("thumbnail")
        var thumbnail: Thumbnail? = null
    }

    inner class Data {
        @SerializedName("logo_image")
        var logo_image: LogoImage? = null

        @SerializedName("is_selected")
        var is_selected: Boolean = false

        @SerializedName("tag_name")
        var tag_name: String? = null

        @SerializedName("tag_id")
        var tag_id: String? = null
    }
}
