/*
 * Holds five string values read from JSON by Gson under the keys in each @SerializedName. Every
 * getter turns a null backing value into an empty string, so callers reading source, medium,
 * campaign or the cookie pair never get null even when the key is absent; setting null is allowed
 * and reads back as empty.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName

class ABData {
    @SerializedName("source")
    var source: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("medium")
    var medium: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("campaign")
    var campaign: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("cookie_name")
    var cookie_name: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("cookie_value")
    var cookie_value: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }
}
