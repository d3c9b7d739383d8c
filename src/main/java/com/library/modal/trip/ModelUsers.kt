/*
 * Reads a user list from the users key nested under data into items.
 */
package com.library.modal.trip

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class ModelUsers {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("users")
        var items: List<ModelUser>? = null
    }
}
