/*
 * Gson wrapper for the collections list found under the JSON key data.
 */
package com.library.commonlib.tripcollection.model

import com.google.gson.annotations.SerializedName

class CollectionsList {
    @SerializedName("data")
    val data: List<CollectionsData> = ArrayList()
}
