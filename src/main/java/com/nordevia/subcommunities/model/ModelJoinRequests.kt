/*
 * Gson model for a response whose data block holds a list of request rows, each with an id,
 * status, user, question and blocked flag; one class parses all three list payloads.
 */
package com.nordevia.subcommunities.model

import com.google.gson.annotations.SerializedName
import com.library.modal.forum.ModelQuestions
import com.library.modal.profile.ModelUser

class ModelJoinRequests {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {

        /**
         * Gson fills this list from whichever of the three keys is present; if several appear, the
         * last one read wins.
         */
        @SerializedName(value = "join_requests", alternate = ["ask_requests",  "subcommunity_blocks"])
        var joinRequests: ArrayList<ModelRequest>? = null
    }

    inner class ModelRequest {

        @SerializedName("id")
        var id: String? = null

        @SerializedName("status")
        var status: String? = null

        @SerializedName("user")
        var user: ModelUser? = null

        @SerializedName("question")
        var question: ModelQuestions? = null

        @SerializedName("is_blocked")
        var isBlocked: Boolean? = null

        @SerializedName("selected_status")
        var selectedStatus: String? = null
    }
}
