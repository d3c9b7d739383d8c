/*
 * Holds one video's stream and thumbnail URLs, size, duration and id from JSON; all are read-only
 * vals filled by Gson, and size and duration arrive as strings.
 */
package com.library.commonlib.cms.modal

import com.google.gson.annotations.SerializedName

class VideoData {

    @SerializedName("stream_url")
    val streamUrl: String? = null

    @SerializedName("thumb_url")
    val thumbUrl: String? = null

    @SerializedName("width")
    val width: String? = null

    @SerializedName("height")
    val height: String? = null

    @SerializedName("duration")
    val duration: String? = null

    @SerializedName("video_id")
    val videoId: String? = null


}
