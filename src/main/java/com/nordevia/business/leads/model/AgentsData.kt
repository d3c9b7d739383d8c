package com.nordevia.business.leads.model

import com.google.gson.annotations.SerializedName

/**
 * Gson wrapper for the data key. Outside code can replace it only through setAssociations.
 */
class AgentsData {
    @SerializedName("data")
    var filterableUsers: FilterableUsers? = null
        private set

    fun setAssociations(data: FilterableUsers?) {
        filterableUsers = data
    }
}
