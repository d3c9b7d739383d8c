/*
 * One substage entry with a name, a text and a negative flag that defaults to false.
 */
package com.nordevia.business.leads.model.config

import com.google.gson.annotations.SerializedName

class SubStageModel {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("isNegative")
    var isNegative = false
}
