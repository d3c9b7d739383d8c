/*
 * Gson model holding a profile image's icon and thumbnail strings.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Profile {
    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("thumbnail")
    var thumbnail: String? = null
}
