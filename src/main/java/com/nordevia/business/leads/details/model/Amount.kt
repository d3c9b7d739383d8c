/*
 * Holds a money value parsed by Gson: a currency object and the amount kept as text.
 */
package com.nordevia.business.leads.details.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.cms.modal.Currency

class Amount {
    @SerializedName("currency")
    var currency: Currency? = null

    @SerializedName("amount")
    var amount: String? = null
}
