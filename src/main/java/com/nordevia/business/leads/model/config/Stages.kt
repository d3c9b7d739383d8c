/*
 * Wraps a stage map under the "stage" key.
 */
package com.nordevia.business.leads.model.config

import com.google.gson.annotations.SerializedName

class Stages {
    /**
     * Reading this before Gson sets it, or after parsing JSON without "stage", throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("stage")
    lateinit var stage: Map<String, StageModel>
}
