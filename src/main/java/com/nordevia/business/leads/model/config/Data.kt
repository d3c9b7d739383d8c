/*
 * Model of the "data" section: filter option lists, form field lists, a stage map, a two-level
 * substage map and an agent contact string. Gson fills the fields by their serialized names, and
 * initialized fields keep their defaults when a key is missing.
 */
package com.nordevia.business.leads.model.config

import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("filters")
    var filters: Filters? = null

    @SerializedName("form_fields")
    var formFields = FormFields()

    /**
     * Keyed by string, and each value gives a StageModel's label, name, key and dataLabel.
     */
    @SerializedName("stage")
    var stage = mutableMapOf<String, StageModel>()

    /**
     * Two lookups are needed: the outer key selects an inner map, whose key selects a
     * SubStageModel.
     */
    @SerializedName("substage")
    var subStage: Map<String, Map<String, SubStageModel>> = mutableMapOf()

    @SerializedName("agent_contact")
    var agentContact = ""

    /**
     * Each list stays null when its key is absent, so it is not the same as an empty list.
     */
    inner class Filters {
        @SerializedName("followups")
        var followups: ArrayList<ModelFilterConfig>? = null

        @SerializedName("intent")
        var intent: ArrayList<ModelFilterConfig>? = null

        @SerializedName("subscription_tags")
        var subscriptionTags: ArrayList<ModelFilterConfig>? = null
    }

    /**
     * One option for a filter list, with separate label and name strings and a selection flag that
     * starts false.
     */
    class ModelFilterConfig {
        @SerializedName("is_selected")
        var isSelected = false

        @SerializedName("label")
        var label: String = ""

        @SerializedName("name")
        var name: String = ""
    }

}
