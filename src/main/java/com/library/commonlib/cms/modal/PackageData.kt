/*
 * Holds one package record as Gson maps it from JSON, with each property bound to its JSON key by
 * @SerializedName. Gson writes the backing fields directly, so the null fallbacks in the custom
 * getters apply only on read, and the stored value stays null. Counts, flags and ids all arrive as
 * strings.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Profile

class PackageData {

    @SerializedName("status")
    var status: String? = null

    @SerializedName("privacy")
    var privacy: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("destination")
    var destination: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("book_button_text")
    var book_button_text: String? = null

    @SerializedName("view_counts")
    var view_counts: String? = null

    @SerializedName("button_list_id")
    var button_list_id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * When the field is null, each read returns a new Profile that is not stored back, so changes
     * made to it are lost unless the property is assigned.
     */
    @SerializedName("card_image")
    var cardImage: Profile? = null
        get() = field ?: Profile()

    @SerializedName("coupon_eligible")
    var coupon_eligible: String? = null

    @SerializedName("is_editable")
    var is_editable: String? = null

    @SerializedName("currency")
    var currency: Currency? = null

    @SerializedName("skip_destination_in_lead")
    var skip_destination_in_lead: String? = null

    @SerializedName("otp_disable")
    var otp_disable: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("list_id")
    var list_id: String? = null

    /**
     * Starts empty when the key is missing, but an explicit JSON null leaves it null.
     */
    @SerializedName("associations")
    var associations: ArrayList<Associations>? = ArrayList()

    @SerializedName("author")
    var author: ModelUser? = null

    @SerializedName("cover_image")
    var coverImage: Profile? = null
        get() = field ?: Profile()

    /**
     * Private, so Kotlin generates no accessors; the getter and setter below serve instead, and
     * the getter turns null into an empty string.
     */
    @SerializedName("event_action")
    private var eventAction: String? = null

    fun getEvent_action(): String? = eventAction ?: ""

    fun setEventAction(event_action: String?) {
        eventAction = event_action
    }


}
