/*
 * Holds one media item's mobile and web variants of an image and a video. Its getters prefer the
 * mobile variant and fall back to the web one. The web fields start as empty objects, so the
 * fallbacks return an object rather than null.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import com.library.modal.profile.Profile

import java.util.ArrayList

class MultiMedia {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("mobile_image")
    private var mobileImage: Profile? = Profile()

    /**
     * Falls back to webImage only when mobileImage is null. Since mobileImage starts as an empty
     * Profile, that happens only after it is set to null.
     */
    fun getMobileImage(): Profile? {
        if (mobileImage != null) {
            return mobileImage
        } else {
            return webImage
        }
    }

    fun setMobileImage(mobileImage: Profile?) {
        this.mobileImage = mobileImage
    }

    @SerializedName("web_image")
    var webImage: Profile = Profile()

    @SerializedName("mobile_video")
    private var mobileVideo: VideoData? = VideoData()

    fun getMobileVideo(): VideoData? {
        // A mobile video without a stream URL counts as missing, so the web video is returned
        // instead.
        if (mobileVideo != null && mobileVideo!!.streamUrl != null) {
            return mobileVideo
        } else {
            return webVideo
        }
    }

    fun setMobileVideo(mobileVideo: VideoData?) {
        this.mobileVideo = mobileVideo
    }

    @SerializedName("web_video")
    var webVideo: VideoData = VideoData()

    @SerializedName("associations")
    val associations: ArrayList<Associations>? = ArrayList()
}
