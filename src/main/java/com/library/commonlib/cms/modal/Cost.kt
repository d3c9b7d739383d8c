/*
 * Holds a price as amount text plus a Currency. A null currency reads as a new Currency that is
 * not stored back.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName

class Cost {

    @SerializedName("amount")
    var amount: String?=null

    @SerializedName("currency")
    var currency: Currency?=null
    get() { return if(field==null) Currency() else field }
}
