/*
 * Gson model of an agent's assignment rules: named locations plus an auto-assignment status that
 * stays 0 when absent.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

class AssignmentRules {
  @SerializedName("location")
  var location: List<Location>? = null

  @SerializedName("auto_lead_assignment_status")
  var autoLeadAssignmentStatus: Int = 0

  inner class Location {
    @SerializedName("location_name")
    var locationName: String? = null
  }
}
