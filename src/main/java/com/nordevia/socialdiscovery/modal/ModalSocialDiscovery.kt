/*
 * Gson wrapper for a discovery reply: data holds ModelUser entries, null if absent.
 */
package com.nordevia.socialdiscovery.modal

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class ModalSocialDiscovery {
    @SerializedName("data")
    var data: MutableList<ModelUser>? = null
}
