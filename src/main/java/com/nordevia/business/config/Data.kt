/*
 * Gson model of the config data object: stages by key, substages nested two map levels deep, form
 * field lists and the agent contact. Keys absent from the JSON keep these empty defaults.
 */
package com.nordevia.business.config

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("stage")
    var stage = mutableMapOf<String, com.nordevia.business.config.StageModel>()
    @SerializedName("substage")
    var subStage: Map<String, Map<String, com.nordevia.business.config.SubStageModel>> = mutableMapOf()
    @SerializedName("form_fields")
    var formFields = FormFields()
    @SerializedName("agent_contact")
    var agentContact = ""
}
