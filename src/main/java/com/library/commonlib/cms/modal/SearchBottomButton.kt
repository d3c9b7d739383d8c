/*
 * Holds a search button's text and associations, filled from JSON by Gson.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class SearchBottomButton {

    @SerializedName("text")
    val text: String? = null

    @SerializedName("associations")
    var associations: ArrayList<Associations>? = ArrayList()


}
