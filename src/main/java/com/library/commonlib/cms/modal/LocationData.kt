/*
 * Holds one location card from JSON: id, country, location type, name, stats, a card image, tags
 * and associations. The event action is private and read through getEvent_action, which turns null
 * into an empty string. tags and associations start as empty lists, though their types still allow
 * null.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.Profile

class LocationData {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("location_type")
    var location_type: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("stats")
    var stats: String? = null

    @SerializedName("card_image")
    var card_image: Profile? = null

    @SerializedName("event_action")
    private var eventAction: String? = null

    fun getEvent_action(): String? {
        return eventAction?:""
    }

    fun setEventAction(event_action: String?) {
        eventAction = event_action
    }

    @SerializedName("tags")
    var tags: ArrayList<String>? = ArrayList()

    @SerializedName("associations")
     var associations:   ArrayList<Associations>? = ArrayList()
}
