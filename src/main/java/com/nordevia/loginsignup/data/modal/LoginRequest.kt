/*
 * Builds the JSON request bodies for social login, email login, sign-up and password reset. Each
 * nested class stores its inputs and puts them together in its postData getter under a top-level
 * "User" object. The body is rebuilt on every read. The Gson annotations name the fields for Gson
 * serialization and are separate from the keys postData writes. The outer class has a private
 * constructor and only groups these classes.
 */
package com.nordevia.loginsignup.data.modal

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.nordevia.library.common.Utils
import org.json.JSONException
import org.json.JSONObject

class LoginRequest private constructor() {
    class ServerSocialLoginRequest(email: String, deviceId: String, fullName: String, authId: String, authProvider: String, accessToken: String, refreshToken: String, idToken: String, imgUrl: String) {
        @SerializedName("username") @Expose val email: String = email
        @SerializedName("device_id") @Expose private val deviceId: String = deviceId
        @SerializedName("full_name") @Expose private val fullName: String = fullName
        @SerializedName("authid") @Expose private val authId: String = authId
        @SerializedName("auth_provider") @Expose private val authProvider: String = authProvider
        @SerializedName("access_token") @Expose private val accessToken: String = accessToken
        @SerializedName("refresh_token") @Expose private val refreshToken: String = refreshToken
        @SerializedName("id_token") @Expose private val idToken: String = idToken
        @SerializedName("img_url") @Expose private val imgUrl: String = imgUrl
        /**
         * Always "oauth"; it is not a constructor parameter.
         */
        @SerializedName("auth_type") @Expose private val authType: String = "oauth"
        val postData: String
            get() {
                // postData is computed again on each access. The password comes from
                // Utils.getCurrTimeStamp() at that moment, so two reads can produce different
                // bodies.
                val parameters: MutableMap<String, String> = HashMap()
                parameters["device_id"] = deviceId
                parameters["full_name"] = fullName
                parameters["username"] = email
                val password: String = Utils.getCurrTimeStamp()
                parameters["password"] = password
                parameters["authid"] = authId
                parameters["auth_type"] = authType
                parameters["auth_provider"] = authProvider
                parameters["access_token"] = accessToken
                parameters["img_url"] = imgUrl
                // The check ignores case, so "Google" or "GOOGLE" also add refresh_token and
                // id_token. For any other provider those two values are left out even when they
                // are given.
                if (authProvider.equals("google", ignoreCase = true)) {
                    // extra google parameters
                    parameters["refresh_token"] = refreshToken
                    parameters["id_token"] = idToken
                }
                val dataObj: JSONObject = JSONObject()
                try {
                    parameters["apiVersion"] = "V2"
                    // The map's entries are copied into a nested object, which gives
                    // {"User":{"username":...,"apiVersion":"V2",...}}. HashMap does not fix the
                    // key order. If a JSONException is thrown, dataObj stays empty and the result
                    // is "{}".
                    dataObj.put("User", JSONObject(parameters as Map<Any?, Any?>))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                val postOrPutData: String = dataObj.toString()
                return postOrPutData
            }
    }

    /**
     * The email is sent under the key "username" with apiVersion "V2". If building fails, the body
     * is "{}".
     */
    class ServerLoginRequest(@field:SerializedName("email") @field:Expose private val email: String, @field:SerializedName("password") @field:Expose private val password: String, @field:SerializedName("device_id") @field:Expose private val deviceId: String) {
        val postData: String
            get() {
                val dataObj: JSONObject = JSONObject()
                try {
                    val loginObj: JSONObject = JSONObject()
                    loginObj.put("device_id", deviceId)
                    loginObj.put("username", email)
                    loginObj.put("password", password)
                    loginObj.put("apiVersion", "V2")
                    dataObj.put("User", loginObj)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val postOrPutData: String = dataObj.toString()
                return postOrPutData
            }
    }

    /**
     * Like ServerLoginRequest, but it adds full_name and the string "0" as accounttype_id, and it
     * sends no apiVersion.
     */
    class ServerSignUpRequest(
        @field:SerializedName("name") @field:Expose private val name: String,
        @field:SerializedName("email") @field:Expose private val email: String,
        @field:SerializedName("password") @field:Expose private val password: String,
        @field:SerializedName("device_id") @field:Expose private val deviceId: String) {
        val postData: String
            get() {
                val dataObj: JSONObject = JSONObject()
                try {
                    val loginObj: JSONObject = JSONObject()
                    loginObj.put("device_id", deviceId)
                    loginObj.put("username", email)
                    loginObj.put("password", password)
                    loginObj.put("full_name", name)
                    loginObj.put("accounttype_id", "0")
                    dataObj.put("User", loginObj)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val postOrPutData: String = dataObj.toString()
                return postOrPutData
            }
    }

    /**
     * Only the email is sent, under the key "email", with no device_id or apiVersion.
     */
    class ServerForgetPasswordRequest(@field:SerializedName("email") @field:Expose private val email: String) {
        val postData: String
            get() {
                val dataObj: JSONObject = JSONObject()
                try {
                    val loginObj: JSONObject = JSONObject()
                    loginObj.put("email", email)
                    dataObj.put("User", loginObj)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val postOrPutData: String = dataObj.toString()
                return postOrPutData
            }
    }
}
