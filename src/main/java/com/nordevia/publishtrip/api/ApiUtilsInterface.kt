/*
 * Callback pair through which API helpers report results by type.
 */
package com.nordevia.publishtrip.api

interface ApiUtilsInterface {

    fun onSuccess(type: String, any: Any?)

    fun onError(type: String)
}
