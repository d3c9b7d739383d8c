/*
 * Holds a video post preview whose string fields all default to empty and whose public flag
 * defaults to true.
 */
package com.library.modal.trip

import com.google.gson.annotations.SerializedName

class ModelVideoFeedPreview {

    @SerializedName("postId")
    var postId: String=""

    @SerializedName("postTitle")
    var postTitle: String=""

    @SerializedName("postLocation")
    var postLocation: String=""

    @SerializedName("postDes")
    var postDes: String=""

    @SerializedName("isPostPublic")
    var isPostPublic: Boolean=true

    @SerializedName("finalPhotoMoviePath")
    var finalPhotoMoviePath: String=""

    @SerializedName("authorName")
    var authorName: String=""

    @SerializedName("authorHandle")
    var authorHandle: String=""

    /**
     * Read from and written to the JSON key profile, not authorProfileImage.
     */
    @SerializedName("profile")
    var authorProfileImage: String=""

}
