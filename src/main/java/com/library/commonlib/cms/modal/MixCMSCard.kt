/*
 * Represents one mixed-type CMS card whose fields Gson fills from the JSON keys in each
 * @SerializedName. Many getters replace a null with an empty string, empty list or new object, so
 * those reads never return null. Fields without such a getter, like link, the author fields,
 * pricing strings and currency, can still return null.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Profile

class MixCMSCard {

    /**
     * Only the read is defaulted: the stored value stays null, so a key missing from the JSON
     * reads back as "".
     */
    @SerializedName("id")
    var id: String? = null
        get() = field ?: ""

    @SerializedName("title")
    var title: String? = null
        get() = field ?: ""

    @SerializedName("sub_text")
    var sub_text: String? = null
        get() = field ?: ""

    @SerializedName("video_url")
    var video_url: String? = null
        get() = field ?: ""

    @SerializedName("link")
    var link: String? = null

    @SerializedName("author_url")
    var author_url: String? = null

    @SerializedName("author_name")
    var author_name: String? = null

    /**
     * When the stored value is null, every read builds a new Profile that is never stored, so
     * changes made to it are lost.
     */
    @SerializedName("image")
    var image: Profile? = null
        get() = field ?: Profile()

    @SerializedName("video")
    var video: VideoData? = null
        get() = field ?: VideoData()


    @SerializedName("type")
    var type: String? = null
        get() = field ?: ""

    @SerializedName("show_progress")
    var showProgress: Boolean = false

    @SerializedName("page_type")
    var pageType: String? = null
        get() = field ?: ""

    @SerializedName("user")
    var modelUser: ModelUser? = null
        get() = field ?: ModelUser()

    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("amount")
    var amount: String? = null

    /**
     * A list returned for a null value is not stored, so adding to it does not change the card.
     */
    @SerializedName("amenities")
    var amenities: ArrayList<String>? = null
        get() = field ?: ArrayList()

    @SerializedName("discount")
    var discount: String? = null

    @SerializedName("pricing_type")
    var pricingType: String? = null

    @SerializedName("currency")
    var currency: Currency? = null

    @SerializedName("discount_type")
    var discount_type: String? = null

    @SerializedName("actual_amount")
    var actualAmount: String? = null

    // Getter is exposed as getEvent_action, setter as setEventAction
    @SerializedName("event_action")
    @get:JvmName("getEvent_action")
    var eventAction: String? = null
        get() = field ?: ""

    @SerializedName("card_button_title")
    var cardButtonTitle: String? = null
        get() = field ?: ""

    /**
     * Starts as "" when the key is absent, but has no defaulting getter, so an assigned null reads
     * back as null.
     */
    @SerializedName("video_thumbnail")
    var video_thumbnail: String? = ""

    @SerializedName("associations")
    var associations: ArrayList<Associations>? = ArrayList()

}
