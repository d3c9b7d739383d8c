/*
 * Wraps a list response: counts, applied and available filters, search location, a bottom button,
 * ctr and the items themselves. count never reads as null, because a missing value yields a new
 * Count on each read without storing it.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName

class ItemsData{
    @SerializedName("counts")
    var count: Count? = null
        get() {
            return field ?: Count()
        }
    @SerializedName("applied_filters")
    var appliedFilters: ArrayList<Filters>? = null
    @SerializedName("available_filters")
    var availableFilters: ArrayList<Filters>? = null

    @SerializedName("search_location")
    var searchLocation: SearchLocation? = null


    @SerializedName("search_bottom_button")
    var searchBottomButton: SearchBottomButton? = null


    @SerializedName("ctr")
    var ctr: String? = null
    @SerializedName("items")
    var items:  ArrayList<Items>? = ArrayList()
}
