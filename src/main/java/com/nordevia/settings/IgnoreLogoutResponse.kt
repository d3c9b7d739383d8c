/*
 * Holder for a logout-response handler that takes the response string and does nothing with it.
 */
package com.nordevia.settings

object IgnoreLogoutResponse {
    fun ignoreLogoutResponse(s: String?) {
        //empty  block
    }
}
