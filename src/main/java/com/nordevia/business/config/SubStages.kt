/*
 * Parses the JSON "substage" object into two levels of string keys ending in SubStageModel values.
 */
package com.nordevia.business.config

import com.google.gson.annotations.SerializedName

class SubStages {

    @SerializedName("substage")
    lateinit var subStage: Map<String, Map<String, SubStageModel>>
}
