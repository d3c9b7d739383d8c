/*
 * Runs email login, sign-up, password reset and Google or Facebook sign-in through DataManager
 * calls on the io scheduler, and reports results through the navigator. Each subscription is added
 * to compositeDisposable, and each error is routed to navigator.handleError. The social flows take
 * two steps: the provider call yields a string that serverSocialLogin then sends to the server.
 * Login, sign-up and social responses all pass through processLoginResponse, which parses the
 * JSON, stores the user and the activities, logs analytics and requests the device-info call. The
 * navigator is force-unwrapped everywhere, so it must be attached before any of these methods run.
 */
package com.nordevia.loginsignup.view

import android.database.DatabaseUtils
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordevia.appcomponents.data.DataManager
import com.nordevia.appcomponents.data.local.db.DB
import com.nordevia.appcomponents.view.base.BaseViewModel
import com.nordevia.library.common.Constants
import com.nordevia.library.common.Utils
import com.nordevia.library.rx.SchedulerProvider
import com.nordevia.loginsignup.data.modal.LoginRequest
import com.nordevia.loginsignup.utils.LoginNavigator

class LoginViewModel(dataManager: DataManager,
                     schedulerProvider: SchedulerProvider) :
        BaseViewModel<LoginNavigator>(dataManager, schedulerProvider) {

    /**
     * Called only from fbCallBack once the SDK holds an access token. It shows the loader, which
     * stays visible until serverSocialLogin's success handler hides it.
     */
    private fun facebookLogin() {
        navigator!!.manageLoader(true)
        compositeDisposable.add(
                dataManager.doFacebookLoginApiCall(dataManager.getDeviceId()!!)
                .doOnSuccess { response -> serverSocialLogin(response, Constants.facebook) }
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe(FacebookLoginNoOpConsumer.instance) { e -> navigator!!.handleError(e) })
    }

    /**
     * Sends the provider result to the server. When processLoginResponse reports a sign-up
     * (result.signup equal to "1"), onboarding opens; any other outcome, including an unparsable
     * response, opens the main activity.
     */
    private fun serverSocialLogin(request: String, provider: String) {
        compositeDisposable.add(
                dataManager.doServerSocialApiCall(request)
                        .doOnSuccess { response ->
                            navigator!!.manageLoader(false)
                            // A null action lets processLoginResponse derive the analytics event
                            // from the parsed signup flag.
                            if (processLoginResponse(response, null, provider)) {
                                navigator!!.openOnBoarding()
                            } else {
                                navigator!!.openMainActivity()

                            }
                        }
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .subscribe(ServerSocialNoOpConsumer.instance) { e -> navigator!!.handleError(e) })
    }


    /**
     * Builds a new callback on each call. Only onSuccess acts, and only when a current access
     * token exists; exceptions are printed, not rethrown.
     */
    fun fbCallBack(): FacebookCallback<LoginResult> {
        return object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult?) {
                try {
                    if (AccessToken.getCurrentAccessToken() != null)
                        facebookLogin()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onCancel() {

            }

            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
            }
        }
    }


    /**
     * A null email throws at email!! before any request is built; a successful response string
     * goes to onBoardingSuccess.
     */
    fun forgetPasswordSubmit(email: String?) {
        compositeDisposable.add(dataManager.doForgetPasswordCall(LoginRequest.ServerForgetPasswordRequest(email!!))
                .doOnSuccess { s -> navigator!!.onBoardingSuccess(s) }
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe(ForgetPasswordNoOpConsumer.instance) { e -> navigator!!.handleError(e) })
    }

    /**
     * The action is fixed to "login", so the analytics event ignores the signup flag. The main
     * activity opens whatever parseUserResponse returned.
     */
    fun login(email: String?, password: String?) {
        compositeDisposable.add(dataManager.doServerLoginApiCall(LoginRequest.ServerLoginRequest(email!!, password!!, dataManager.getDeviceId()!!))
                .doOnSuccess { response ->

                    processLoginResponse(response, "login", "email")
                    navigator!!.openMainActivity()
                }
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe(LoginNoOpConsumer.instance) { e -> navigator!!.handleError(e) })
    }


    /**
     * The literal "google" is what saveUserInfo matches to LOGGED_IN_MODE_GOOGLE.
     */
    fun onGoogleLoginClick(acct: GoogleSignInAccount?) {
        navigator!!.manageLoader(true)
        compositeDisposable.add(
                dataManager.doGoogleLoginApiCall(acct!!, dataManager.getDeviceId()!!)
                        .doOnSuccess { response -> serverSocialLogin(response, "google") }
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .subscribe(GoogleLoginNoOpConsumer.instance) {

                            e -> navigator!!.handleError(e)
                        })
    }

    /**
     * The event is fixed to "sign_up", and onboarding always follows a successful response.
     */
    fun signUp(name: String?, email: String?, password: String?) {
        compositeDisposable.add(dataManager.doServerSignUpApiCall(LoginRequest.ServerSignUpRequest(name!!, email!!, password!!, dataManager.getDeviceId()!!))
                .doOnSuccess { response ->
                    processLoginResponse(response, "sign_up", "email")
                    navigator!!.openOnBoarding()
                }
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .subscribe(SignUpNoOpConsumer.instance) { e -> navigator!!.handleError(e) })
    }

    /**
     * Parsing and storage finish before analytics and the device-info request. A non-null action
     * overrides the parsed flag; for example, a null action with signup "1" logs "sign_up" and
     * returns true.
     */
    private fun processLoginResponse(response: String, action: String?, loginMode: String): Boolean {
        var isSignUp = false
        isSignUp = parseUserResponse(response, loginMode)
        var loginSignupEvent: String? = action
        if (loginSignupEvent == null)
            loginSignupEvent = if (isSignUp) "sign_up" else "login"
        navigator!!.logAnalyticsEvents(loginSignupEvent, loginMode)
        navigator!!.callDeviceInfoApi()

        return isSignUp
    }

    /**
     * Expects a root object containing result.data.users. A missing key throws inside the try
     * block, so nothing is saved and the method returns false; a non-object root also returns
     * false. True is returned only when result.signup equals "1".
     */
    private fun parseUserResponse(response: String, loginMode: String): Boolean {
        var jsonObject: JsonObject?
        try {
            val je = JsonParser().parse(response)
            jsonObject = if (je.isJsonObject) je.asJsonObject else null
            if (jsonObject != null) {
                // From here on, jsonObject refers to the result object; saveUserInfo reads authid
                // from it and the signup flag is read from it.
                jsonObject = jsonObject["result"].asJsonObject
                val data = jsonObject["data"].asJsonObject
                val user = data["users"].asJsonObject
                saveUserInfo(jsonObject, user, loginMode)
                saveUserActivities(data)
                return Utils.GetValueFromJson(jsonObject, "signup") == "1"

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Inserts or updates each user_tactivities entry, keyed on its id, which sqlEscapeString
     * quotes as an SQL string literal. A missing array stores nothing. An exception stops the
     * remaining entries but is caught here, so user info already saved stays.
     */
    private fun saveUserActivities(data: JsonObject) {
        try {
            var user_tactivities: JsonArray? = null
            if (data.has("user_tactivities"))
                user_tactivities = data["user_tactivities"].asJsonArray
            if (user_tactivities != null) {
                for (i in 0 until user_tactivities.size()) {
                    val json = Utils.getMapFromJsonObject(user_tactivities[i].asJsonObject)
                    dataManager.autoInsertUpdate("user_tactivities", json, DB.Table.user_tactivities.id.toString() + " == " + DatabaseUtils.sqlEscapeString(user_tactivities[i].asJsonObject["id"].asString), null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * authid comes from the result object, and every other field comes from the users object.
     * Latitude and longitude are joined with a comma; for example, "12.5" and "40.1" become
     * "12.5,40.1".
     */
    private fun saveUserInfo(jsonObject: JsonObject, user: JsonObject, loginMode: String) {
        val authid = Utils.GetValueFromJson(jsonObject, "authid")
        val user_name = Utils.GetValueFromJson(user, "username")
        val user_id = Utils.GetValueFromJson(user, "id")
        val user_handle = Utils.GetValueFromJson(user, "handle")
        val user_image = Utils.GetValueFromJson(user, "profile_photo")
        val user_cover_image = Utils.GetValueFromJson(user, "profile_cover_photo")
        val points = Utils.GetValueFromJson(user, "points")
        val full_name = Utils.GetValueFromJson(user, "full_name")
        val about_me = Utils.GetValueFromJson(user, "about_me")
        val location = Utils.GetValueFromJson(user, "location")
        val latitude = Utils.GetValueFromJson(user, "latitude")
        val longitude = Utils.GetValueFromJson(user, "longitude")

        // Any mode other than "google" or Constants.facebook, including "email", maps to
        // LOGGED_IN_MODE_SERVER.
        val loggedInMode = if ((loginMode == "google"))
            DataManager.LoggedInMode.LOGGED_IN_MODE_GOOGLE
        else if ((loginMode == Constants.facebook)) DataManager.LoggedInMode.LOGGED_IN_MODE_FB
        else DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER

        dataManager.updateUserInfo(authid, user_id, loggedInMode, user_handle, user_name, points, full_name, about_me, location, latitude + "," + longitude, user_cover_image, user_image)
    }

}
