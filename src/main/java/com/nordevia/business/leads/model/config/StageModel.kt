/*
 * One stage entry. @Expose only matters when Gson is built to exclude fields without it, and key
 * defaults to 0 when missing.
 */
package com.nordevia.business.leads.model.config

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

    /**
     * This serialized name is camelCase, unlike the snake_case keys used elsewhere.
     */
    @SerializedName("dataLabel")
    @Expose
    var dataLabel: String? = null
}
