/*
 * Callback for reporting a failure, labelled with a string type, to a navigator.
 */
package com.nordevia.explore.viewmodal

interface ExplorePhotoVideoBlogNavigator {

    fun handleError(throwable: Throwable, type: String)

}
