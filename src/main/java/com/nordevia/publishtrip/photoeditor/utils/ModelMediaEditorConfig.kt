/*
 * Gson model of a media editor configuration: a data object holds a list of options, each with a
 * label, a type string, an image and its own list of items carrying an image, a name and a url.
 * The companion constants name the known type values; the travel cards type matches the string
 * "backgrounds".
 */
package com.nordevia.publishtrip.photoeditor.utils

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.Profile

class ModelMediaEditorConfig {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("options")
        var options: List<MediaEditorOption>? = null
    }

    inner class MediaEditorOption {

        @SerializedName("text")
        var text: String? = ""

        @SerializedName("type")
        var type: String? = ""

        @SerializedName("image")
        var image: Profile? = null

        @SerializedName("items")
        var items: List<Item>? = null

        inner class Item {
            @SerializedName("image")
            var image: Profile? = null

            @SerializedName("name")
            var name: String? = ""

            @SerializedName("url")
            var url: String? = ""
        }
    }

    companion object {
        const val typeText = "text"
        const val typeStickers = "stickers"
        const val typeExtraImage = "image"
        const val typeSounds = "sounds"
        const val typeTravelCards = "backgrounds"
        const val typeCropRotate = "crop_rotate"
    }
}
