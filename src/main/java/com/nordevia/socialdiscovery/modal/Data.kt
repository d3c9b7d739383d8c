/*
 * Gson-mapped connect payload: the connection type, an optional group, and the remaining
 * connection count.
 */
package com.nordevia.socialdiscovery.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.messenger.Groups

//Data of MODAL Class to connect
class Data {
    @SerializedName("type")
    var connectType: String? = ""

    @SerializedName("group")
    var group: Groups? = null

    /**
     * The JSON key connections_remaining fills matches_remaining, which stays 0 if the key is
     * absent.
     */
    @SerializedName("connections_remaining")
    var matches_remaining:Int?=0
}
