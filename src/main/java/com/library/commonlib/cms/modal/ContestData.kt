/*
 * Holds one contest as Gson reads it: dates, status, images, winners, buttons and associations,
 * most of them kept as strings. Two getters turn a null field into a default when it is read.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.Profile

import java.util.ArrayList

class ContestData {

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("winners")
    var winners: ArrayList<Winners>? = ArrayList()

    /**
     * Null reads as "0". Any other string, "" included, is returned as stored.
     */
    @SerializedName("required_credits")
    var required_credits: String? = null
    get() { return field ?: "0" }

    @SerializedName("is_participated")
    var is_participated: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("reference_link")
    var reference_link: String? = null

    @SerializedName("result_date")
    var result_date: String? = null

    @SerializedName("contest_image")
    var contest_image: Profile? = null

    @SerializedName("reference_type")
    var reference_type: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("reference_title")
    var reference_title: String? = null

    @SerializedName("button_list_id")
    var button_list_id: String? = null

    @SerializedName("end_date")
    var end_date: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("winner_image")
    var winner_image: Profile? = null

    @SerializedName("identifier")
    var identifier: String? = null

    @SerializedName("start_date")
    var start_date: String? = null

    @SerializedName("button_list")
    var button_list: ArrayList<ButtonList> = ArrayList()

    @SerializedName("associations")
    var associations: ArrayList<Associations>? = ArrayList()

    /**
     * Java sees the setter as setEventAction, while the getter keeps its default name. A null
     * value reads as "".
     */
    @SerializedName("event_action")
    @set:JvmName("setEventAction")
    var event_action: String? = null
    get() { return field ?: "" }
}
