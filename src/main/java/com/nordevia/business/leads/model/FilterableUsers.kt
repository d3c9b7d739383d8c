package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of filterable users: a count and the agent list. Reads of the list never return null.
 */
class FilterableUsers {
  @SerializedName("count")
  var count: Int = 0

  @SerializedName("agents")
  var agents: List<Agents>? = null
    get() {
      if (field == null) {
        return ArrayList()
      }
      return field
    }
}
