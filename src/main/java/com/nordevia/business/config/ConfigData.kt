/*
 * Gson model of a config response: the data section, an integer force-update flag and a text map.
 */
package com.nordevia.business.config

import com.google.gson.annotations.SerializedName

class ConfigData {
    @SerializedName("data")
    var data = Data()
    @SerializedName("force_update_app")
    var forceUpdateApp = 0
    @SerializedName("text")
    var texts = mutableMapOf<String, String>()
}
