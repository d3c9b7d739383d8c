/*
 * Gson wrapper for a response whose "data" key holds comment entries; without that key, data stays
 * null.
 */
package com.nordevia.forum.comment.model

import com.google.gson.annotations.SerializedName

class ModelComments {

    @SerializedName("data")
    var data: ArrayList<Data>? = null

}
