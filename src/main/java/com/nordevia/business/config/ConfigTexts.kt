/*
 * Gson model holding a string-to-string map read from the "texts" key.
 */
package com.nordevia.business.config

import com.google.gson.annotations.SerializedName

class ConfigTexts {
    @SerializedName("texts")
    var texts = mutableMapOf<String, String>()
}
