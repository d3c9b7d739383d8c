/*
 * Gson model of a feedback reply: its "data" object holds display text, subtext, CTA text, theme,
 * a success flag and associations, all nullable.
 */
package com.nordevia.bookings.feedback.model

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations

class ModelFeedbackResponse {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("subtext")
        var subtext: String? = null

        @SerializedName("associations")
        var associations: List<Associations>? = null

        @SerializedName("display_text")
        var displayText: String? = null

        @SerializedName("cta_text")
        var ctaText: String? = null

        @SerializedName("theme")
        var theme: String? = null

        /**
         * Boxed Boolean, so a missing key stays null instead of false.
         */
        @SerializedName("success")
        var success: Boolean? = null
    }
}
