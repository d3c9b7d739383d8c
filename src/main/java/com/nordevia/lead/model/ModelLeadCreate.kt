/*
 * Gson envelope for the lead-creation response, with nested classes mirroring the JSON nesting:
 * data carries an association, OTP data with a contact, the lead's reference id and a message, and
 * each level is null when its key is absent.
 */
package com.nordevia.lead.model

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class ModelLeadCreate {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        @SerializedName("association")
        var association: Associations?=null

        @SerializedName("otp_data")
        var otpData: OtpData?=null

        @SerializedName("lead")
        var lead: Lead?=null

        @SerializedName("message")
        var message: String? = null
    }

    class Lead {
        @SerializedName("reference_id")
        var referenceId :String?=null
    }

    class OtpData {
        @SerializedName("contact")
        var contact :String?=null
    }
}
