/*
 * Gson model of question search results, each with a text, a sub text and a list of associations.
 * Data and Results are inner classes, so each instance is tied to an enclosing QuestionSearch.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName
import com.library.modal.Associations
import java.util.ArrayList

class QuestionSearch {
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("results")
        var results: ArrayList<Results>? = ArrayList<Results>()
    }

    inner class Results {
        @SerializedName("text")
        var text: String? = null

        @SerializedName("sub_text")
        var subText: String? = null

        @SerializedName("associations")
        var associations: ArrayList<Associations>? = ArrayList<Associations>()
    }
}
