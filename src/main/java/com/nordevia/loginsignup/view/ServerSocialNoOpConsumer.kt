/*
 * Provides a shared Consumer<String> that discards the server social-login call's success value.
 */
package com.nordevia.loginsignup.view

import io.reactivex.functions.Consumer

internal class ServerSocialNoOpConsumer : Consumer<String> {

    companion object {
        val instance = ServerSocialNoOpConsumer()
    }

    @Throws(Exception::class)
    override fun accept(s: String) {
        // No-op
    }


}
