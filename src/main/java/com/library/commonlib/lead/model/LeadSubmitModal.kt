/*
 * Carries a lead's contact, message, reference id and optional associations for Gson; the
 * associations go out under the singular key "association".
 */
package com.library.commonlib.lead.model

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class LeadSubmitModal(
    contact: String,
    message: String,
    referenceId: String,
    associations: Associations? = null

) {
    @SerializedName("contact")
    var contact: String? = contact

    @SerializedName("message")
    var message: String? = message

    @SerializedName("reference_id")
    var referenceId: String? = referenceId

    @SerializedName("association")
    var association: Associations? = associations
}
