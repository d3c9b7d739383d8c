/*
 * Gson model holding the large cover image string.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Cover {
    @SerializedName("large")
    var large: String? = null
}
