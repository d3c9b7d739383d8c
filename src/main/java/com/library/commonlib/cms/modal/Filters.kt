/*
 * Describes one filter option: its key, display text and value, whether it is selected and its
 * associations. isSelected reads the JSON key is_Selected and defaults to false.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class Filters{

    @SerializedName("key")
    var key: String? = null
    @SerializedName("text")
    var text: String? = null
    @SerializedName("value")
    var value: String? = null
    @SerializedName("is_Selected")
    var isSelected: Boolean = false
    @SerializedName("associations")
    var associations: ArrayList<Associations>? = null
}
