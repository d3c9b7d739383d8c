/*
 * Models a sub-community read by Gson, with id, name, text lines, a follow flag, Associations and
 * a nested Count of pending activity.
 */
package com.library.modal.subcommunity

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class ModelSubCommunity {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("is_followed")
    var isFollow: Boolean? = false

    @SerializedName("text")
    var text: String? = null

    @SerializedName("sub_text")
    var subtext: String? = null

    @SerializedName("associations")
    var associations: ArrayList<Associations>? = null

    @SerializedName("counts")
    var counts: Count? = null

    /**
     * A plain nested class, so it needs no ModelSubCommunity instance; pendingActivity defaults to
     * 0 when the key is missing.
     */
    class Count {
        @SerializedName("pending_activity")
        var pendingActivity: Int? = 0
    }
}
