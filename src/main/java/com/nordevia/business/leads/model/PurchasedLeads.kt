/*
 * Gson wrapper whose data getter returns a fresh, unstored Data when null.
 */
package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

class PurchasedLeads {
    @SerializedName("data")
    var data: Data? = null
        get() = if (field == null) Data() else field
}
