/*
 * Gson model of one stage: label, name and dataLabel strings plus an integer key. Absent keys
 * leave the strings null and the key 0.
 */
package com.nordevia.business.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StageModel {
    @SerializedName("label")
    @Expose
    var label: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("key")
    @Expose
    var key = 0
    @SerializedName("dataLabel")
    @Expose
    var dataLabel: String? = null
}
