/*
 * Gson-mapped amenity record in which JSON keys differ from property names, so "image" fills
 * photos and "included" fills include, and any absent key leaves null.
 */
package com.nordevia.lead.model

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.Profile

class Amenities {
    @SerializedName("image")
    val photos: Profile? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("active")
    var active: Int? = null

    @SerializedName("included")
    var include: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("caption")
    var caption: String? = null
}
