/*
 * Reports a failure to the screen together with a type tag.
 */
package com.nordevia.profile.viewmodal

interface ProfileNavigator {
    fun handleError(throwable: Throwable?,type:String?)
}
