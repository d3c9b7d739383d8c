/*
 * Gson-mapped itinerary entry in which an absent key keeps 0 or "".
 */
package com.nordevia.lead.model

import com.google.gson.annotations.SerializedName

class Itinerary {
    @SerializedName("day")
    var day:Int?=0

    @SerializedName("description")
    var description:String?=""
}
