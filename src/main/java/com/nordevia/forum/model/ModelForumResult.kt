/*
 * Gson model of a forum listing. Its data holds the question results plus the applied and
 * available filters, all nullable lists. currentActionPosition starts at -1 and holds
 * "current_pos" once parsed.
 */
package com.nordevia.forum.model

import com.google.gson.annotations.SerializedName
import com.library.commonlib.cms.modal.Filters
import com.library.modal.forum.ModelQuestions
import java.util.ArrayList

class ModelForumResult {
    class Data {
        @SerializedName("results")
        var result: ArrayList<ModelQuestions>? = null

        @SerializedName("applied_filters")
        var appliedFilters: ArrayList<Filters>? = null

        @SerializedName("available_filters")
        var availableFilters: ArrayList<Filters>? = null
    }

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("current_pos")
    var currentActionPosition: Int? = -1

}
