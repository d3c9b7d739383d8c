/*
 * Gson model for a member list response, with the users read from data.members.
 */
package com.nordevia.subcommunities.model

import com.google.gson.annotations.SerializedName
import com.library.modal.profile.ModelUser

class ModelSubCommunityMembers {

    @SerializedName("data")
    var data : Data?= null

    inner class Data{
        @SerializedName("members")
        var members: ArrayList<ModelUser>? = null
    }
}
