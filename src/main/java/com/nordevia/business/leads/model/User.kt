/*
 * Gson holder for a user's identity and contact fields. Each is a nullable string that stays null
 * when its key is missing, and full name, first name and last name are kept separately.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

class User {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("photo_url")
    var photoUrl: String? = null

    @SerializedName("full_name")
    var fullName: String? = null

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("first_name")
    var firstName: String? = null
}
