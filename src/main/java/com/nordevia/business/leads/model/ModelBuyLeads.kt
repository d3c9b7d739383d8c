/*
 * Gson holder for a lead listing response: a data wrapper with the leads list and a count
 * defaulting to 0.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ModelBuyLeads {
    @SerializedName("data")
    var data: Data? = null
    @SerializedName("count")
    var count: Int? =0

    class Data {
        @SerializedName("leads")
        var leads: ArrayList<Lead>? = null
    }
}
