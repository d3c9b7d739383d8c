/*
 * Runs one OkHttp call and turns its JSON reply into the post body for a server-side social login,
 * delivered through an RxJava Single. subscribe only enqueues the request, so both callbacks run
 * on OkHttp's thread, not the subscriber's. A transport failure, a non-2xx status or any error
 * while reading the reply ends the Single with onError; success emits
 * LoginRequest.ServerSocialLoginRequest(...).postData built from the reply's tokens and the Google
 * account's details.
 */
package com.nordevia.appcomponents.data.remote

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.nordevia.loginsignup.data.modal.LoginRequest
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * email, name and authId must be non-null by the time a successful reply arrives, because the !!
 * below throws and the catch turns that into onError.
 */
class AppApiHelperDoGoogleLoginApiCallClosure(
    private val client: OkHttpClient,
    private val request: Request,
    private val account: GoogleSignInAccount,
    private val email: String?,
    private val authType: String,
    private val name: String?,
    private val authId: String?
) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, ex: IOException) {
                emitter.onError(ex)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A non-2xx response fails the Single with an IOException carrying the status code.
                    if (response.isSuccessful) {
                        val responseString = response.body!!.string()
                        val jsonObject = JSONObject(responseString)
                        // refresh_token is optional and becomes an empty string when absent, while
                        // a missing id_token or access_token makes JSONObject.get throw, which the
                        // catch reports as onError.
                        val refreshToken =
                            if (jsonObject.has("refresh_token")) jsonObject.get("refresh_token")
                                .toString() else ""
                        val idToken = jsonObject.get("id_token").toString()
                        val accessToken = jsonObject.get("access_token").toString()
                        // An account without a photo sends an empty image URL rather than null.
                        val imageUrl = account.photoUrl?.toString() ?: ""
                        emitter.onSuccess(
                            LoginRequest.ServerSocialLoginRequest(
                                email!!,
                                authType,
                                name!!,
                                authId!!,
                                "google",
                                accessToken,
                                refreshToken,
                                idToken,
                                imageUrl
                            ).postData
                        )
                    } else {
                        emitter.onError(IOException("Unexpected code " + response.code))
                    }
                } catch (ex: Exception) {
                    emitter.onError(ex)
                }
            }
        })
    }

}
