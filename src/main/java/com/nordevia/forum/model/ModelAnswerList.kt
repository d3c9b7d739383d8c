/*
 * Gson model that reads the response's "data" array as a list of Answers.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName
import com.library.modal.forum.Answers
import java.util.ArrayList

class ModelAnswerList {
    @SerializedName("data")
    var answers: ArrayList<Answers>? = null

}
