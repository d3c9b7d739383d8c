/*
 * A reusable string callback, exposed as one instance, that forwards each call to
 * onSignUpResponse.
 */
package com.nordevia.loginsignup.viewmodal

internal class LoginViewModelHitPostSignUpApiClosure2 internal constructor() : (String) -> Unit {

    override fun invoke(response: String) {
        onSignUpResponse(response)
    }

    fun onSignUpResponse(response: String?) {
        // The response is not used.
    }

    companion object {
        @JvmField
        val instance = LoginViewModelHitPostSignUpApiClosure2()
    }
}
