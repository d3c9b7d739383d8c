/*
 * A (String) -> Unit callback that accepts a response and ignores it.
 */
package com.library.commonlib.cms.api

internal object CmsApiUtilsHitGetSearchResultApiClosure2 : (String) -> Unit {
    override fun invoke(p1: String) {
        onResponse(p1)
    }
    fun onResponse(response: String) {
    }
}
