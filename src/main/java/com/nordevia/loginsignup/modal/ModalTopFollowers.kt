/*
 * Gson-mapped response holding a list of suggested users, each paired with the reason the user was
 * suggested.
 */
package com.nordevia.loginsignup.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class ModalTopFollowers {

    inner class Data {

        @SerializedName("user")
        var user: ModelUser? = null

        @SerializedName("reason_to_suggest")
        var reason_to_suggest: String? = null
    }

    @SerializedName("data")
    var data: ArrayList<Data>? = null
}
