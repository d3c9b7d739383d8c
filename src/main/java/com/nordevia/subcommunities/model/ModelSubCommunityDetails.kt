/*
 * Gson model for one subcommunity's detail response: data wraps a single SubCommunityDetails,
 * which carries its name, banner, three guideline texts, the viewer's admin, joined, followed and
 * requested flags, a nested Counts block, the viewer's own JoinRequest and a list of feed items.
 * Every field is nullable, so readers must allow for null even where an initial value is set.
 */
package com.nordevia.subcommunities.model

import com.google.gson.annotations.SerializedName
import com.library.modal.trip.ModelFeed

class ModelSubCommunityDetails {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {

        @SerializedName("subcommunity")
        var subcommunity: SubCommunityDetails? = null
    }

    inner class SubCommunityDetails {

        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("banner")
        var banner: String? = null

        @SerializedName("guidelines_for_creators")
        var guidelinesForCreators: String? = null

        @SerializedName("guidelines_for_joiners")
        var guidelinesForJoiners: String? = null

        @SerializedName("guidelines_for_readers")
        var guidelinesForReaders: String? = null

        @SerializedName("is_admin")
        var isAdmin: Boolean? = false

        @SerializedName("is_joined")
        var isJoined: Boolean? = false

        @SerializedName("counts")
        var counts: Counts? = null

        @SerializedName("is_followed")
        var isfollowed: Boolean? = false

        /**
         * The viewer's pending or decided request; isRequestedToJoin is a separate flag and is not
         * derived from this object.
         */
        @SerializedName("join_request")
        var joinRequest: JoinRequest? = null

        @SerializedName("is_requested_to_join")
        var isRequestedToJoin: Boolean? = false

        @SerializedName("items")
        var items: ArrayList<ModelFeed.Items>? = ArrayList()

    }

    inner class JoinRequest {

        /**
         * Mapped from the JSON key id, exposed under the name requestId.
         */
        @SerializedName("id")
        var requestId: String? = ""

        @SerializedName("status")
        var status: String? = ""
    }

    /**
     * Member, following and pending totals; pending join requests and pending ask requests are
     * counted separately.
     */
    inner class Counts {
        @SerializedName("members")
        var members: Int? = 0
        @SerializedName("pending_join_requests")
        var pendingJoinRequests: Int? = 0
        @SerializedName("pending_ask_requests")
        var pendingAskRequests: Int? = 0
        @SerializedName("following")
        var following: Int? = 0
    }


}
