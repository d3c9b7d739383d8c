/*
 * Describes one container entry in a list: id, sequence, day, item type, sub type and two
 * payloads, data and modelsData. Two flags, both false by default, tell whether to hide the
 * container and whether to add a dummy space.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName

class Items{
    @SerializedName("id")
    var id: String = ""
    @SerializedName("sequence")
    var sequence: String? = null

    @SerializedName("data")
    var data: ContainerData? = null
        get() {
            // falls back to an empty container without storing it
            return field ?: ContainerData()
        }
    /**
     * Uses the same read-time fallback as data: while the field is null, each read makes a new
     * ModelsData, so edits to it are lost unless it is assigned back.
     */
    @SerializedName("modelsData")
    var modelsData: ModelsData? = null
        get() {
            return field ?: ModelsData()
        }

    @SerializedName("day")
    var day: String? = null

    @SerializedName("item_type")
    var item_type: String? = null

    @SerializedName("sub_type")
    var sub_type: String? = null

    @SerializedName("shouldHideContainer")
    var shouldHideContainer: Boolean = false

    @SerializedName("shouldShowDummySpace")
    var shouldShowDummySpace: Boolean = false


}
