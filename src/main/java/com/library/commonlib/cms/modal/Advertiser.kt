/*
 * Describes an advertiser record deserialized by Gson from the keys named in each @SerializedName.
 * Its six string properties report null as an empty string on read, so display and id checks can
 * skip null handling; an absent id therefore reads as an empty string.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class Advertiser {
    @SerializedName("user_full_name")
    var userFullName: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("username")
    var userName: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("name")
    var name: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("id")
    var id: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("company")
    var company: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    @SerializedName("ad_rule_id")
    var adRuleId: String? = null
        get() {
            return if (field != null) {
                field
            } else {
                ""
            }
        }

    /**
     * Unlike the strings, user has no fallback and stays null when the JSON omits it, so callers
     * must check it.
     */
    @SerializedName("user")
    var user: ModelUser? = null
}
