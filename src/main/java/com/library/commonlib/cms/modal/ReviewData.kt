/*
 * Holds one review as Gson maps it from JSON; the getters for text, review, tripId, tripName and
 * modelUser replace null with an empty string or a new unsaved ModelUser, so readers of those
 * never see null.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.ModelUser

class ReviewData {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("text")
    var text: String? = null
        get() = field ?: ""

    @SerializedName("review")
    var review: String? = null
        get() = field ?: ""

    @SerializedName("trip_id")
    var tripId: String? = null
        get() = field ?: ""

    @SerializedName("trip_name")
    var tripName: String? = null
        get() = field ?: ""

    @SerializedName("user")
    var modelUser: ModelUser? = null
        get() = field ?: ModelUser()

    @SerializedName("associations")
    var associations: ArrayList<Associations>? = ArrayList()

    @SerializedName("event_action")
    private var eventAction: String? = null

    /**
     * Returns an empty string in place of a null action.
     */
    fun getEvent_action(): String? = eventAction ?: ""

    fun setEventAction(event_action: String?) {
        eventAction = event_action
    }


}
