/*
 * Event payload carrying one optional Uri, which Gson serializes under the key uri.
 */
package com.library.modal

import android.net.Uri

import com.google.gson.annotations.SerializedName

class ModelEventBusSplashRedirection {
    @SerializedName("uri")
    var uri: Uri? = null
}
