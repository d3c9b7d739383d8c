/*
 * Fetches the current Facebook user's id, name and email through a Graph API me-request and turns
 * them into the post body for a server-side social login, delivered through an RxJava Single.
 * subscribe builds the request with the current access token, asks for the id, name, email and
 * picture fields, then runs it asynchronously. onCompleted reads the reply, adds a 600 by 600
 * profile picture URI and the token, and emits
 * LoginRequest.ServerSocialLoginRequest(...).postData. Any exception while reading the reply ends
 * the Single with onError.
 */
package com.nordevia.appcomponents.data.remote

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.internal.ImageRequest
import com.library.commonlib.Constants
import com.nordevia.loginsignup.data.modal.LoginRequest
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject

class FacebookProfileSubscriber(private val authType: String) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        val request = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken(),
            object : GraphRequest.GraphJSONObjectCallback {
                override fun onCompleted(`object`: JSONObject?, response: GraphResponse) {
                    try {
                        // Reads the reply from the GraphResponse rather than the callback's own
                        // object parameter; name and id are required and throw if absent, while
                        // email falls back to an empty string.
                        val responseJsonObject = response.jsonObject
                        val name = responseJsonObject.getString("name")
                        val email = if (responseJsonObject.has("email"))
                            responseJsonObject.getString("email")
                        else
                            ""
                        val authId = responseJsonObject.getString("id")
                        var imgUrl: String? = null
                        // A failure getting the profile or its picture URI is only logged here and
                        // leaves imgUrl null.
                        try {
                            val profile = Profile.getCurrentProfile()
                            imgUrl = ImageRequest.getProfilePictureUri(
                                profile.id,
                                600,
                                600
                            ).toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        val token = AccessToken.getCurrentAccessToken().token
                        // The refresh token and id token slots are sent as empty strings for this
                        // provider.
                        val postData =
                            LoginRequest.ServerSocialLoginRequest(
                                email,
                                authType,
                                name,
                                authId,
                                Constants.facebook,
                                token,
                                "",
                                "",
                                imgUrl!!
                            )
                                .postData

                        emitter.onSuccess(postData)
                    } catch (ex: Exception) {
                        emitter.onError(ex)
                    }

                }
            })
        // The fields parameter decides which user fields the Graph reply holds, so it must be set
        // before executeAsync.
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email,picture")
        request.parameters = parameters
        request.executeAsync()
    }

}
