/*
 * Gson mapping for one transition effect: a preview image URL, a name, a slideshow effect type
 * that stays THAW when the JSON gives none, and a loader flag.
 */
package com.nordevia.publishtrip.photomovie.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.slideshow.PhotoMovieFactory

class ModelTransitionEffect {
    @SerializedName("display_image_url")
    var displayImageUrl: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("effect")
    var effect = PhotoMovieFactory.PhotoMovieType.THAW

    @SerializedName("should_show_loader")
    var shouldShowLoader: Boolean? = false
}
