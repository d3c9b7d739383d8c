/*
 * Gson model of one history entry, which may hold a quote or a payment request.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.CommonUtils

class History {

    @SerializedName("id")
    var id: Int ?= null

    @SerializedName("created")
    var created: String ?=null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("description")
    var description: String ?=null

    @SerializedName("type")
    var type: String ?=null

    @SerializedName("quote")
    var quote: Quote ?=null

    @SerializedName("payment_request")
    var paymentRequest: PaymentRequest ?=null
    get() {
        field?.setPaymentStatus()
        return field
    }
}
