/*
 * Gson-mapped destination holding an id, a name and "lat"/"long" coordinates parsed as nullable
 * floats.
 */
package com.nordevia.lead.model

import com.google.gson.annotations.SerializedName

class Destination {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("lat")
    var lat: Float? = null

    @SerializedName("long")
    var `long`: Float? = null
}
