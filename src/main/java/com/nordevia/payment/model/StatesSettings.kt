/*
 * List of state options as Details entries, which defaults to an empty list rather than null.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName
import com.library.modal.lead.Details

class StatesSettings {
    @SerializedName("values")
    var values:ArrayList<Details>? = ArrayList()
}
