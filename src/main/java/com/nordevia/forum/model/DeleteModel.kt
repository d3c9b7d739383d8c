/*
 * Gson model of a response whose nested data object holds a nullable success flag, false until
 * parsed.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName

class DeleteModel {
    class Data {
        @SerializedName("success")
        val success: Boolean? = false
    }

    @SerializedName("data")
    var data: Data? = null
        private set

}
