/*
 * Pairs a JSON type string with one card parsed from the item key.
 */
package com.library.modal.trip

import com.google.gson.annotations.SerializedName

class ItemFeed {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("item")
    var item: ModalPhotoVideoBlogMedia? = null
}
