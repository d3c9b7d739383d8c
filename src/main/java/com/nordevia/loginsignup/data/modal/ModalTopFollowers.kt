/*
 * Gson model for a list of suggested users, where each entry pairs a ModelUser with text giving
 * the reason for the suggestion.
 */
package com.nordevia.loginsignup.data.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class ModalTopFollowers {
    @SerializedName("data")
    var data: ArrayList<Data?>? = null

    inner class Data {
        @SerializedName("user")
        var user: ModelUser? = null

        @SerializedName("reason_to_suggest")
        var reason_to_suggest: String? = null
    }
}
