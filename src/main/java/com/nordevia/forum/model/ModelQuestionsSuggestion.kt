/*
 * Gson model whose inner data object holds suggested questions as a nullable ModelQuestions array.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName
import com.library.modal.forum.ModelQuestions

class ModelQuestionsSuggestion {

    @SerializedName("data")
    var data: Data? = null


    inner class Data {
        @SerializedName("questions")
        var questions: Array<ModelQuestions>? = null
    }
}
