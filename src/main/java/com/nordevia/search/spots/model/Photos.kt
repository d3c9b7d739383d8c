/*
 * Gson model grouping a person's cover and profile image sets.
 */
package com.nordevia.search.spots.model

import com.google.gson.annotations.SerializedName

class Photos {
    @SerializedName("cover")
    var cover: Cover? = null

    @SerializedName("profile")
    var profile: Profile? = null
}
