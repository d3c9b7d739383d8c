/*
 * Top-level Gson model of a spot response: a status string plus the Data payload.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class ModelSpot {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("data")
    var data: Data? = null
}
