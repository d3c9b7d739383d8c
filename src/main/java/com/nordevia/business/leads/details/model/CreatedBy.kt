/*
 * Gson model of a user record with name fields, two identifiers (a numeric userId and a string
 * id), counters and an ambassador flag. When the JSON omits a field, numbers stay 0, the boolean
 * stays false and strings stay null.
 */
package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName

class CreatedBy {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("full_name")
    var fullName: String? = null

    @SerializedName("user_id")
    var userId = 0

    @SerializedName("following_count")
    var followingCount: Int = 0

    @SerializedName("id")
    var id: String? = null

    @SerializedName("trip_count")
    var tripCount: Int = 0

    @SerializedName("follow_count")
    var followCount: Int = 0

    @SerializedName("is_ambassador")
    var isIsAmbassador: Boolean = false
}
