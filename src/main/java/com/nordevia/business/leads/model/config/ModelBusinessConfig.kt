/*
 * Top-level wrapper whose data stays null if the "data" key is absent.
 */
package com.nordevia.business.leads.model.config

import com.google.gson.annotations.SerializedName

class ModelBusinessConfig {
    @SerializedName("data")
    var data: ConfigData? = null
}
