/*
 * One entry of a button list, mapped by Gson, whose data getter never returns null.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName

class ButtonList {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("sequence")
    var sequence: String? = null

    @SerializedName("data")
    var data: ButtonData? = null
        get() {
            // A null field yields a fresh ButtonData on every read that is not stored, so changes
            // made to it are lost.
            return if (field != null){
                field
            }else{
                ButtonData()
            }
        }

    @SerializedName("day")
    var day: String? = null

    @SerializedName("item_type")
    var item_type: String? = null
}
