/*
 * Holds a currency's names, symbol, id and is_set flag as strings taken from JSON.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName

class Currency {
    @SerializedName("short_name")
    var short_name: String? = null
    /**
     * Null reads as "". The other fields here have no default.
     */
    @SerializedName("symbol")
    var symbol: String? = null
    get() { return field ?: "" }
    @SerializedName("name")
    var name: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("is_set")
    var is_set: String? = null
}
