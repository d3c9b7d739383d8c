/*
 * Gson fills this with the JSON "stage" object as StageModel values keyed by string.
 */
package com.nordevia.business.config

import com.google.gson.annotations.SerializedName

class Stages {
    /**
     * Reading this before Gson assigns it throws, since it is lateinit.
     */
    @SerializedName("stage")
    lateinit var stage: Map<String, StageModel>
}
