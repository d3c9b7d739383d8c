/*
 * Callbacks that report an API call's outcome, keyed by a type string.
 */
package com.nordevia.business.leads.intro

interface CrmNavigator {
    fun handleApiResponseSuccess(type: String, model: Any?)

    fun handleApiResponseError(type: String, throwable: Throwable?)
}
