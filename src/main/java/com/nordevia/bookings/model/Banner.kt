/*
 * Gson model of a banner with description, CTA text, one association and an image.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.utils.CommonUtils
import com.library.modal.Associations
import com.library.modal.profile.Profile

class Banner {
    @SerializedName("description")
    var description:String ?=null
    get() { return CommonUtils.checkIsNull(field)}

    @SerializedName("cta_text")
    var ctaText: String ?=null

    @SerializedName("association")
    var associations : Associations ?=null

    /**
     * The JSON "image" key is read into a Profile stored as profile.
     */
    @SerializedName("image")
    var profile: Profile ?=null
}
