/*
 * Parses a login reply's JSON into ModelLoginSignUp, records loginType on it and hands it to the
 * view model's navigator.
 */
package com.nordevia.loginsignup.viewmodal

import com.google.gson.Gson
import com.nordevia.loginsignup.modal.ModelLoginSignUp

internal class LoginViewModelHitPostLoginApiClosure internal constructor(
    private val loginType: String,
    private val viewModel: LoginViewModel
) : (String) -> Unit {
    override fun invoke(response: String) {
        onLoginResponse(response)
    }

    fun onLoginResponse(response: String) {
        val up = Gson().fromJson(
            response,
            ModelLoginSignUp::class.java
        );
        up.currentUserLoggedInMode = loginType

        // With no navigator attached nothing is reported; the type is "signup" when data.isSignUp
        // is true, otherwise "login".
        viewModel.navigator?.onSuccess(
            if (up.data?.isSignUp!!) "signup" else "login",
            up
        )
    }
}
