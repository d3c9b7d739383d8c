/*
 * Gson model whose inner data object lists recommended questions as a nullable
 * RecommendedQuestions array.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName

class Recommendation {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("questions")
        var questions: Array<RecommendedQuestions>? = null
    }
}
