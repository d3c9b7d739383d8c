/*
 * Holds one custom page record that Gson fills from JSON. Each field takes the value of the key
 * named in its annotation and stays null when that key is missing. Images come as Profile objects.
 * Flags such as is_deleted and is_active are kept as strings, not booleans, and related records
 * arrive as an associations list.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.Profile

class CustomPageData {
    @SerializedName("card_image")
    var card_image: Profile? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("is_deleted")
    var is_deleted: String? = null
    @SerializedName("cover_image")
    var cover_image: Profile? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("html_title")
    var html_title: String? = null
    @SerializedName("meta_description")
    var meta_description: String? = null
    @SerializedName("meta_keywords")
    var meta_keywords: String? = null
    @SerializedName("is_active")
    var is_active: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("slug")
    var slug: String? = null
    @SerializedName("list_id")
    var list_id: String? = null

    @SerializedName("event_action")
    private var eventAction: String? = null

    /**
     * Returns an empty string when event_action was missing or null, so callers reading it need no
     * null check even though the declared type is nullable.
     */
    fun getEvent_action(): String? {
        return eventAction?:""
    }

    fun setEventAction(event_action: String?) {
        eventAction = event_action
    }

    @SerializedName("associations")
    var associations:  ArrayList<Associations>? = ArrayList()

}
