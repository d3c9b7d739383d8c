/*
 * Callback pair for results and errors, each tagged with an optional integer type.
 */
package com.nordevia.subcommunities.viewmodel

interface NavigatorSubCommunities {

    fun onSuccess(type: Int?, model: Any?)
    fun handleError(type: Int?, throwable: Throwable?)
}
