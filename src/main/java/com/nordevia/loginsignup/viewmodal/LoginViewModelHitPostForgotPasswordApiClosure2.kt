/*
 * Provides a single shared callback taking a string; calling it routes the text to
 * onForgotPasswordResponse.
 */
package com.nordevia.loginsignup.viewmodal

internal class LoginViewModelHitPostForgotPasswordApiClosure2 internal constructor() : (String) -> Unit {

    override fun invoke(response: String) {
        onForgotPasswordResponse(response)
    }

    fun onForgotPasswordResponse(response: String?) {
        // The response is not used.
    }

    companion object {
        @JvmField
        val instance = LoginViewModelHitPostForgotPasswordApiClosure2()
    }
}
