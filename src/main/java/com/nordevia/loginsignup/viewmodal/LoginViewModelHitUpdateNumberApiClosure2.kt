/*
 * Holds one shared string callback whose invocation passes the text straight to
 * onUpdateNumberResponse.
 */
package com.nordevia.loginsignup.viewmodal

internal class LoginViewModelHitUpdateNumberApiClosure2 internal constructor() : (String) -> Unit {

    override fun invoke(response: String) {
        onUpdateNumberResponse(response)
    }

    fun onUpdateNumberResponse(response: String?) {
        // The response is not used.
    }

    companion object {
        @JvmField
        val instance = LoginViewModelHitUpdateNumberApiClosure2()
    }
}
