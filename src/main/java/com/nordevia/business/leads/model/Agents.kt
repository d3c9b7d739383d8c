/*
 * Gson model of one agent: user, assignment rules, status, admin flag, creation date and id.
 * Missing keys leave id as "" and the admin flag false.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

class Agents {
    @SerializedName("user")
    var user: User? = null

    @SerializedName("assignment_rules")
    var assignmentRules: AssignmentRules? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("is_admin")
    var isIsAdmin: Boolean = false

    @SerializedName("creation_date")
    var creationDate: String? = null

    @SerializedName("id")
    var id: String = ""

    /**
     * This field has no SerializedName and holds selection state that setIsSelected changes.
     */
    public var isSelected: Boolean = false

    fun setIsSelected(selected: Boolean) {
        isSelected = selected
    }
}
