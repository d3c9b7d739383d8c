package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

/**
 * Gson wrapper whose data key holds a lead-count reply.
 */
class LeadCounts {
  @SerializedName("data")
  var data: CountData? = null
}
