/*
 * Gson wrapper for a connect reply whose data key carries the Data payload.
 */
package com.nordevia.socialdiscovery.modal

import com.google.gson.annotations.SerializedName

class ModalConnectResponse {
    @SerializedName("data")
    var data: Data? = null
}
