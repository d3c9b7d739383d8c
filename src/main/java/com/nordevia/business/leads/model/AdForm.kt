/*
 * Gson model pairing a form title with its associations list, both null when absent.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class AdForm {
    @SerializedName("associations")
    var associations: List<Associations>? = null

    @SerializedName("title")
    var title: String? = null
}
