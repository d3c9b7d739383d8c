/*
 * Gson-mapped model of a business configuration payload, holding a force-update value, an optional
 * set of feature switches, a nested Data section and a string-to-string text map. Fields that
 * start with an initializer keep it when their key is absent, while features stays null, so
 * readers must null-check it.
 */
package com.nordevia.business.leads.model.config

import com.google.gson.annotations.SerializedName

class ConfigData {
    @SerializedName("force_update_app")
    var forceUpdateApp = 0

    @SerializedName("features")
    var features: Features? = null

    /**
     * Starts as an empty Data, so a payload without a "data" key still yields an object to read
     * from.
     */
    @SerializedName("data")
    var data = Data()

    @SerializedName("text")
    var texts = mutableMapOf<String, String>()

    /**
     * Each switch defaults to off, so a missing key reads as disabled.
     */
    class Features {
        @SerializedName("lead_editor")
        var leadEditor = false

        @SerializedName("show_forwarded_history")
        var showForwardedHistory = false

        @SerializedName("enable_tax")
        var isEnableTax = false

        @SerializedName("call_enabled")
        var callEnabled = false

        @SerializedName("can_see_lead_meta")
        var canSeeLeadMeta = false

        @SerializedName("lead_assignment")
        var leadAssignment = false

        @SerializedName("payment_link_creator")
        var paymentLinkCreator = false

        // Unlike the boolean switches this is a nullable Int, so an explicit JSON null gives null
        // rather than 0.
        @SerializedName("is_intent_marking_enabled")
        var isIntentMarkingEnabled: Int? = 0

        // Read from JSON as a string, not a boolean, so callers compare its text.
        @SerializedName("chat_enabled")
        var chatEnabled = ""
    }
}
