/*
 * Callback contract that reports whether a request succeeded or failed, keyed by a string type
 * tag.
 */
package com.nordevia.publishtrip.photoeditor.utils

interface ApiUtilsInterface {
    fun onSuccess(type: String)
    fun onError(type: String)
}
