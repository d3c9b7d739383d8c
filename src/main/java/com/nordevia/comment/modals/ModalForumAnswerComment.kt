/*
 * Gson wrapper whose data array holds comments in the older ModelOldComment shape.
 */
package com.nordevia.comment.modals

import com.google.gson.annotations.SerializedName

class ModalForumAnswerComment {

    @SerializedName("data")
    var data: ArrayList<ModelOldComment>? = null
}
