/*
 * Card content mapped by Gson: media, author, link and an image Profile, plus associations.
 * Getters for sub_text, video_url, author_name and event_action report null as an empty string,
 * while the other fields can read as null.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.Profile

class CardData {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("video_thumbnail")
    var video_thumbnail: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("sub_text")
    var sub_text: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("video_url")
    var video_url: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("link")
    var link: String? = null

    @SerializedName("author_url")
    var author_url: String? = null

    @SerializedName("author_name")
    var author_name: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("image")
    var image: Profile? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("event_action")
    var event_action: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }
        /**
         * The setter is private, so code outside the class changes event_action only through
         * setEventAction; Gson writes the backing field directly.
         */
        private set

    /**
     * Starts as an empty list when the JSON has no associations key.
     */
    @SerializedName("associations")
    var associations: ArrayList<Associations>? = ArrayList()

    /**
     * Accepts null; the getter then returns an empty string.
     */
    fun setEventAction(event_action: String?) {
        this.event_action = event_action
    }
}
