/*
 * Holds one trip card as Gson maps it from JSON, with trip fields, author fields, counts and tags,
 * plus the nested Counts and Trip_tags types. Several nullable strings have getters that replace
 * null, and their fallbacks can differ from their initial values, so a missing key and an explicit
 * JSON null read differently. isFollow and eventAction are private and reached through
 * hand-written accessors in place of Kotlin's generated ones.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class TripCard {

    @SerializedName("is_follow")
    private var isFollow = 0

    fun getis_follow(): Int = isFollow

    fun setis_follow(is_follows: Int) {
        isFollow = is_follows
    }

    @SerializedName("event_action")
    private var eventAction: String? = null

    /**
     * Reads a null action as an empty string.
     */
    fun getEvent_action(): String? = eventAction ?: ""

    fun setEventAction(event_action: String?) {
        eventAction = event_action
    }

    @SerializedName("show_progress")
    var showProgress: Boolean = false

    @SerializedName("is_video")
    var isVideo: Boolean = false

    @SerializedName("tiny_image_url")
    var tinyImageUrl: String = ""

    @SerializedName("user_image_full_url")
    var user_image_full_url: String? = ""
        get() = field ?: ""

    @SerializedName("highlights_description")
    var highlights_description: ArrayList<String>? = ArrayList()

    @SerializedName("fk_userid")
    var fk_userid: String = ""

    @SerializedName("user_image_basename")
    var user_image_basename: String = ""

    @SerializedName("bookable")
    var bookable: String? = "0"
        get() = field ?: ""

    @SerializedName("user_about_me")
    var user_about_me: String = ""

    @SerializedName("is_wished")
    var is_wished: String? = "0"
        get() = field ?: "false"

    @SerializedName("user_profile_url")
    var user_profile_url: String = ""

    @SerializedName("user_handle")
    var user_handle: String = ""

    @SerializedName("trip_image_dirname")
    var trip_image_dirname: String = ""

    @SerializedName("medium_full_url")
    var medium_full_url: String = ""

    @SerializedName("isfeatured")
    var isfeatured: String = ""

    @SerializedName("id")
    var id: String = ""

    @SerializedName("user_name")
    var user_name: String = ""

    @SerializedName("user_image_dirname")
    var user_image_dirname: String = ""

    @SerializedName("follow_count")
    var follow_count: String? = ""
        get() = field ?: ""

    @SerializedName("trip_slug")
    var trip_slug: String = ""

    @SerializedName("thumbnail_full_url")
    var thumbnail_full_url: String = ""

    @SerializedName("medium_thumbnail_url")
    var medium_thumbnail_url: String = ""

    @SerializedName("isshowhome")
    var isshowhome: String = ""

    @SerializedName("trip_count")
    var trip_count: String? = "0"
        get() = field ?: ""

    @SerializedName("trip_slug_full_url")
    var trip_slug_full_url: String = ""

    @SerializedName("counts")
    var counts: Counts? = Counts()

    @SerializedName("trip_tags")
    var trip_tags: ArrayList<Trip_tags>? = ArrayList()

    @SerializedName("trip_view_count")
    var trip_view_count: String? = ""
        get() = field ?: ""

    @SerializedName("full_url")
    var full_url: String? = ""
        get() = field ?: ""

    @SerializedName("isloggedin")
    var isloggedin: String = ""

    @SerializedName("trip_name")
    var trip_name: String = ""

    @SerializedName("trip_image_basename")
    var trip_image_basename: String = ""

    @SerializedName("video_url")
    var video_url: String = ""

    @SerializedName("view_type")
    var viewType: String = ""

    @SerializedName("associations")
    var associations: ArrayList<Associations>? = ArrayList()

    inner class Counts {
        // Comment count kept as a string, "0" unless the JSON supplies one.
        @SerializedName("comments")
        var comments: String = "0"
    }

    inner  class Trip_tags {
        @SerializedName("tags")
        var tags: String? = null

        @SerializedName("fk_tripid")
        var fk_tripid: String? = null

        @SerializedName("tag_url")
        var tag_url: String? = null
    }
}
