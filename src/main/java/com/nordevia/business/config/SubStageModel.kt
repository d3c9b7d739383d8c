/*
 * Gson model for one sub-stage entry; absent fields keep their defaults: null strings, isNegative
 * false.
 */
package com.nordevia.business.config

import com.google.gson.annotations.SerializedName

class SubStageModel {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("isNegative")
    var isNegative: Boolean = false

}
