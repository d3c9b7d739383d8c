/*
 * Holds one shared string callback whose invocation passes the text straight to
 * onResendOtpResponse.
 */
package com.nordevia.loginsignup.viewmodal

internal class LoginViewModelHitResendOtpApiClosure2 internal constructor() : (String) -> Unit {

    override fun invoke(response: String) {
        onResendOtpResponse(response)
    }

    fun onResendOtpResponse(response: String?) {
        // The response is not used.
    }

    companion object {
        @JvmField
        val instance = LoginViewModelHitResendOtpApiClosure2()
    }
}
