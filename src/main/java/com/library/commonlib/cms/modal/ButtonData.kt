/*
 * Gson-mapped button group whose button_list holds ButtonList entries that in turn wrap another
 * ButtonData, forming a nested tree. Only title reads back as an empty string when null.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName

class ButtonData {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("button_list_id")
    var button_list_id: String? = null

    @SerializedName("title")
    var title: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("description")
    var description: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("button_list")
    var button_list: ArrayList<ButtonList>? = ArrayList()
}
