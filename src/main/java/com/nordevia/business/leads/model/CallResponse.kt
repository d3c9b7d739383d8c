/*
 * Gson model of a call reply nested three deep. The top level carries a status string and a Data.
 * Data holds an id, an integer status and a Response. Response has its own status, message and a
 * Data_ with just an id.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

class CallResponse {
    @SerializedName("data")
    var data: Data? = null

    @SerializedName("status")
    var status: String = ""

    class Data {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("response")
        var response: Response? = null

        @SerializedName("status")
        var status: Int = 0

    }

    /**
     * Inner reply whose status is a string, unlike the integer status in Data.
     */
    class Response {
        @SerializedName("status")
        var status: String? = null

        @SerializedName("message")
        var message: String? = null

        @SerializedName("data")
        var data: Data_? = null
    }

    class Data_ {

        @SerializedName("id")
        var id: String? = null

    }
}
