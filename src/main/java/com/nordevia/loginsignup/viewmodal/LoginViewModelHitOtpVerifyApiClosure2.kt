/*
 * Holds one shared string callback whose invocation passes the text straight to
 * onOtpVerifyResponse.
 */
package com.nordevia.loginsignup.viewmodal

internal class LoginViewModelHitOtpVerifyApiClosure2 internal constructor() : (String) -> Unit {

    override fun invoke(response: String) {
        onOtpVerifyResponse(response)
    }

    fun onOtpVerifyResponse(response: String?) {
        // The response is not used.
    }

    companion object {
        @JvmField
        val instance = LoginViewModelHitOtpVerifyApiClosure2()
    }
}
