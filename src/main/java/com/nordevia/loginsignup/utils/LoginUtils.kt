/*
 * Helpers for the login and sign-up screens: validators that return an error message, or an empty
 * string when the input passes; writers that copy a ModelLoginSignUp response into
 * AppPreferencesHelper; Facebook logout; and Google sign-in options. Each validator checks fields
 * in a fixed order and reports only the first failure. saveTempUserData stores only the token and
 * ids and marks the auth as temporary. saveUserDataInPref stores the full profile and sets that
 * flag back to false.
 */
package com.nordevia.loginsignup.utils

import android.content.Context
import android.text.TextUtils
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.library.R
import com.library.commonlib.utils.CommonUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.loginsignup.modal.ModelLoginSignUp

object LoginUtils {

    /**
     * Logs out of Facebook only when the SDK holds a current access token.
     */
    fun callFacebookLogout() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
    }

    /**
     * Returns the first failing check's message, and an empty string when the email is present and
     * well-formed and a password is given. Unlike sign-up, this does not check the password's
     * format.
     */
    fun isEmailAndPasswordValid(
        email: String,
        password: String?
    ): String {

        if (TextUtils.isEmpty(email)) {
            return "Email can't be blank"
        } else if (!CommonUtils.isValidEmail(email)) {
            return "Email is Invalid"
        } else if (TextUtils.isEmpty(password)) {
            return "Password can't be blank"
        }
        return ""
    }

    fun isSignUpFormValid(
        name: String?, email: String, countryCode: String = "91",
        mobileNo: String, password: String
    ): String {

        if (TextUtils.isEmpty(name)) {
            return "Name can't be blank"
        } else if (TextUtils.isEmpty(email)) {
            return "Email can't be blank"
        } else if (!CommonUtils.isValidEmail(email)) {
            return "Email is Invalid"
        } else if (TextUtils.isEmpty(mobileNo)) {
            return "Mobile no can't be blank"
        } else if (countryCode == "91" && mobileNo.length > 10) {
            return "Enter valid Mobile No"
        } else if (!CommonUtils.isValidPassword(password)) {
            return "Password should be between 6 to 30 characters"
        }
        return ""
    }

    fun checkEmailValidation(
        email: String
    ): String {

        if (TextUtils.isEmpty(email)) {
            return "Email can't be blank"
        } else if (!CommonUtils.isValidEmail(email)) {
            return "Email is Invalid"
        }
        return ""
    }

    fun saveTempUserData(pref: AppPreferencesHelper, modal: ModelLoginSignUp?) {
        // Calling toString() on a null chain gives the text "null", so a missing field is stored
        // as that string rather than left unset.
        pref.setCurrentUserAuth(modal?.data?.token.toString())
        pref.setCurrentUserId(modal?.data?.modelUser?.userId.toString())
        pref.setCurrentUserHandle(modal?.data?.modelUser?.id.toString())
        pref.setCurrentUserHandle(modal?.data?.modelUser?.id.toString())
        pref.setIsTempAuthAvailable(true)
    }

    fun saveUserDataInPref(pref: AppPreferencesHelper, modal: ModelLoginSignUp?) {

        pref.setCurrentUserAuth(modal?.data?.token.toString())
        pref.setCurrentUserId(modal?.data?.modelUser?.userId.toString())
        pref.setCurrentUserHandle(modal?.data?.modelUser?.id.toString())

        // Without an explicit login mode, a user with an id is treated as an email login
        if (modal?.data?.modelUser?.id.toString().isNotEmpty() && modal?.currentUserLoggedInMode?.toString().isNullOrEmpty()) {
            pref.setCurrentUserLoggedInMode(ModelLoginSignUp.LoggedInMode.EMAIL.getType())
        } else {
            pref.setCurrentUserLoggedInMode(modal?.currentUserLoggedInMode.toString())
        }
        pref.setCurrentUserEmail(modal?.data?.modelUser?.email.toString())
        pref.setCurrentUserCredits(modal?.data?.modelUser?.userPoints.toString())
        pref.setCurrentUserFullName(modal?.data?.modelUser?.full_name.toString())

        // Uses the thumbnail URL when a thumbnail object exists, and otherwise falls back to the
        // default picture value. The cover picture below follows the same rule.
        pref.setCurrentUserProfilePicUrl(
            if (modal?.data?.modelUser?.photos?.profile?.thumbnail != null)
                modal.data?.modelUser?.photos?.profile?.thumbnail?.url.toString() else
                modal?.data?.modelUser?.photos?.profile?.default.toString()
        )

        pref.setCurrentUserCoverPicUrl(
            if (modal?.data?.modelUser?.photos?.cover?.thumbnail != null)
                modal.data?.modelUser?.photos?.cover?.thumbnail?.url.toString() else
                modal?.data?.modelUser?.photos?.cover?.default.toString()
        )

        // The location name and its "lat,lng" string are written only when a location object is
        // present. Otherwise any previously stored values are left untouched.
        if (modal?.data?.modelUser?.details?.location != null) {
            pref.setCurrentUserHomeLocation(modal.data?.modelUser?.details?.location?.name.toString())
            pref.setCurrentUserHomeLocationLatLang(
                "${modal.data?.modelUser?.details?.location?.lat},"
                        + modal.data?.modelUser?.details?.location?.lng
            )
        }

        pref.setIsVerified(modal?.data?.modelUser?.isAmbassador!!)
        // Forum permission is written only when the user model reports a value.
        if (modal?.data?.modelUser?.isCanManageForum() != null) {
            pref.setCanEditForum(modal.data?.modelUser?.isCanManageForum()!!)
        }

        // Setting the flag to false marks these credentials as a full login, not the temporary one
        // stored by saveTempUserData.
        pref.setIsTempAuthAvailable(false)
    }

    /**
     * Builds options that request the user's email and a server auth code for the client id read
     * from resources. Any exception is logged and turned into null, so callers must handle a null
     * result.
     */
    fun getGoogleSignInOptions(c: Context): GoogleSignInOptions? {
        return try {
            val serverClientId: String = c.getString(R.string.server_client_id)
            GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(serverClientId)
                .requestEmail()
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
