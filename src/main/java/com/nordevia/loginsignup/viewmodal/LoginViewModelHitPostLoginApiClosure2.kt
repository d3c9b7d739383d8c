/*
 * A reusable string callback, exposed as one instance, that forwards each call to onLoginResponse.
 */
package com.nordevia.loginsignup.viewmodal

internal class LoginViewModelHitPostLoginApiClosure2 internal constructor() : (String) -> Unit {

    override fun invoke(response: String) {
        onLoginResponse(response)
    }

    fun onLoginResponse(response: String?) {
        // The response is not used.
    }

    companion object {
        @JvmField
        val instance = LoginViewModelHitPostLoginApiClosure2()
    }
}
