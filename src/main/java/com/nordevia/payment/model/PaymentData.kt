/*
 * Top-level payment page response. Its nested Data, which is separate from the package-level Data,
 * carries payment details, a flag, state options, and the Booleans gstNoSettings and tncSettings,
 * which default to false when absent.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName

class PaymentData {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("payment_details")
        var paymentDetails: PaymentDetails? = null

        @SerializedName("flag")
        var flag: String? = null

        @SerializedName("states_settings")
        var statesSettings: StatesSettings? = null

        @SerializedName("gst_no_settings")
        var gstNoSettings: Boolean? = false

        @SerializedName("tnc_settings")
        var tncSettings: Boolean? = false
    }
}
