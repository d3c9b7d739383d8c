/*
 * Holds one coupon as Gson reads it: points, cost, dates, flags, owner, advertiser, counts and
 * associations, with most numbers and flags kept as strings. Several getters give a default when
 * the field is null: "0" for the point fields, "" for the text fields, and new empty objects for
 * cost and advertiser, which are not stored back.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.ModelUser
import com.library.modal.profile.Profile

import java.util.ArrayList

class CouponsData {

    /**
     * Null reads as "0", and monthlyRequiredPoints below follows the same rule.
     */
    @SerializedName("required_points")
    var required_points :String?=null
    get() { return field ?: "0" }
    @SerializedName("monthly_required_points")
    var monthlyRequiredPoints: String? = null
    get() { return field ?: "0" }
    @SerializedName("coupon_per_user")
    var coupon_per_user: String? = null
    @SerializedName("code")
    var code: String? = null
    @SerializedName("cost")
    var cost: Cost? = null
    get() { return if(field==null) Cost() else field }
    @SerializedName("is_eligible")
    var is_eligible: String? = null
    @SerializedName("id")
    var id: String? = null
    /**
     * Sets the Java accessor names to getIs_used and setIs_used. A null value reads as "".
     */
    @SerializedName("is_used")
    @get:JvmName("getIs_used")
    @set:JvmName("setIs_used")
    var is_used: String? = null
    get() { return field ?: "" }
    @SerializedName("end_date")
    var end_date: String? = null
    @SerializedName("is_deleted")
    var is_deleted: String? = null
    @SerializedName("created")
    var created: String? = null
    @SerializedName("updated")
    var updated: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("coupon_image")
    var coupon_image: Profile? = null
    @SerializedName("is_approved")
    var is_approved: String? = null
    @SerializedName("user")
    var user: ModelUser? = null
    @SerializedName("counts")
    var counts: Counts? = null
    @SerializedName("start_date")
    var start_date: String? = null
    @SerializedName("terms_conditions")
    var termsConditions: String? = null
    get() { return field ?: "" }
    @SerializedName("advertiser")
    var advertiser: Advertiser? = null
    get() { return if(field==null) Advertiser() else field }
    /**
     * As in ContestData, Java sees the setter as setEventAction, and null reads as "".
     */
    @SerializedName("event_action")
    @set:JvmName("setEventAction")
    var event_action: String? = null
    get() { return field ?: "" }
    @SerializedName("associations")
    var associations: ArrayList<Associations> = ArrayList()


    /**
     * Holds the coupon's usage counts as nullable strings with no defaults. Because it is an inner
     * class, each instance is tied to a CouponsData instance.
     */
    inner class Counts {

        @SerializedName("items")
        var items: String? = null

        @SerializedName("total")
        var total: String? = null

        @SerializedName("users")
        var users: String? = null

        @SerializedName("used")
        var used: String? = null

        @SerializedName("unused")
        var unused: String? = null
    }
}
