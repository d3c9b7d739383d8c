/*
 * Gson model for an interest-tag list. Each Data entry has a tag's id, name, selected flag and
 * logo thumbnail. selectedTags and isFromPostRequest are plain top-level values next to the list.
 */
package com.nordevia.loginsignup.data.modal

import com.google.gson.annotations.SerializedName
import com.nordevia.plan.model.Plans

class ModalInterestTags {
    @SerializedName("data")
    var data: ArrayList<Data?>? = null

    @SerializedName("selectedTags")
    var selectedTags: Int = 0

    @SerializedName("isFromPostRequest")
    var isFromPostRequest: Boolean = false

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

    inner class LogoImage {
        @SerializedName("thumbnail")
        var thumbnail: Plans.Thumbnail? = null
    }
}
