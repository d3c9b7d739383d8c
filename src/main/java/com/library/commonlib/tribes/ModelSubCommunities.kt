/*
 * Gson mapping for a response whose data.my_subcommunities holds followed, joined and suggested
 * lists of ModelSubCommunity plus a requested list of RequestSubCommunity. Any key missing from
 * the JSON leaves its field null.
 */
package com.library.commonlib.tribes

import com.google.gson.annotations.SerializedName
import com.library.modal.subcommunity.ModelSubCommunity

class ModelSubCommunities {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("my_subcommunities")
        var mySubcommunities: MySubcommunities? = null
    }

    inner class MySubcommunities {
        @SerializedName("followed")
        var followed: ArrayList<ModelSubCommunity>? = null

        @SerializedName("joined")
        var joined: ArrayList<ModelSubCommunity>? = null

        @SerializedName("suggested")
        var suggested: ArrayList<ModelSubCommunity>? = null

        @SerializedName("requested")
        var requested: ArrayList<RequestSubCommunity>? = null
    }

    /**
     * One pending request, with its own id, status and created strings, wrapping the sub-community
     * it refers to.
     */
    inner class RequestSubCommunity {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("status")
        var status: String? = null

        @SerializedName("created")
        var created: String? = null

        @SerializedName("subcommunity")
        var subcommunity: ModelSubCommunity? = null
    }

}
