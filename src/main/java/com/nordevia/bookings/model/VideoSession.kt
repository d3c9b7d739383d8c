/*
 * Gson wrapper whose "data" object holds a video as Spot_documents and its title, both nullable.
 */
package com.nordevia.bookings.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.tripsync.modal.Spot_documents

class VideoSession {

    @SerializedName("data")
    var data: Data?=null

    inner class Data {
        @SerializedName("video")
        var video: Spot_documents?=null

        @SerializedName("title")
        var title:String?=null
     }

}
