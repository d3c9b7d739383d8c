/*
 * Callbacks through which login work reports either a success or an error.
 */
package com.nordevia.loginsignup.viewmodal

interface LoginNavigator {
    fun onSuccess(type: String, model: Any? = null)

    fun handleError(throwable: Throwable?, type: String)
}
