/*
 * Gson maps each property of this contest winner model to a JSON key, and entry_url is the only
 * one that reads back non-null, as an empty string.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class Winners {
    /**
     * Gson fills this from either id or post_id, and if both keys appear, the one read later wins.
     */
    @SerializedName(value = "id", alternate = arrayOf("post_id"))
    var id: String? = null

    @SerializedName("profile_url")
    var profile_url: String? = null

    @SerializedName("sequence")
    var sequence: String? = null

    @SerializedName("contest_id")
    var contest_id: String? = null

    @SerializedName("entry_url")
    var entry_url: String? = null
        get() {
            return field ?: ""
        }

    @SerializedName("user")
    var user: ModelUser? = null

    @SerializedName("full_name")
    var full_name: String? = null
}
