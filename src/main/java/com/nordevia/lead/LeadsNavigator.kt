/*
 * Callbacks that report an API call's result or error, tagged with a type string.
 */
package com.nordevia.lead

interface LeadsNavigator {
    fun onApiResponseSuccess(type: String, any: Any?)
    fun onApiError(throwable: Throwable, type: String)
}
