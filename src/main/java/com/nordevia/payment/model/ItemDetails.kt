/*
 * Describes the purchased item in a payment-details response: its title, link, an image held as a
 * library Profile, and associated entries, all of which default to null.
 */
package com.nordevia.payment.model

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.Profile

class ItemDetails {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("link")
    val link: String? = null

    @SerializedName("image")
    val image: Profile? = null

    @SerializedName("associations")
    val associations: List<Associations>? = null
}
