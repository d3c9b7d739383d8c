/*
 * Sends the app's HTTP calls and wraps each one in an RxJava Single. The generic verb methods
 * check connectivity when they are called. When offline they return a Single that fails with the
 * no-internet text. Otherwise they build the URL with buildUrl, and on each subscription they
 * queue a Volley request whose success listener receives the emitter and whose error listener
 * fails the Single with a localized message. The login, sign-up, forgot-password and social calls
 * post a prebuilt body to fixed paths. Google login builds an OkHttp token request and passes it
 * to a closure, and Facebook login is left entirely to a subscriber. The field-injected
 * dispatcher, connectivity and context must be set before any call, because each is read with !!.
 */
package com.nordevia.appcomponents.data.remote

import android.content.Context
import com.android.volley.NoConnectionError
import com.android.volley.Request.Method
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.nordevia.R
import com.nordevia.library.common.Connectivity
import com.nordevia.loginsignup.data.modal.LoginRequest
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * With singleton scope, one instance and one set of injected fields serve every caller.
 */
@Singleton
class AppApiHelper @Inject constructor(mApiHeader: ApiHeader,
                                       mApiEndPointBinder: ApiEndPointBinder): ApiHelper {
    /**
     * The constructor arguments are kept in private vals so that apiHeader() and
     * apiEndPointBinder() can return the same objects the requests use.
     */
    private val apiHeaderSource = mApiHeader
    private val endPointBinder = mApiEndPointBinder

    /**
     * This field is injected after construction, so it is still null inside the constructor. Every
     * use goes through !!, which throws NullPointerException if injection never ran.
     */
    @Inject
    @JvmField
    var volleyDispatcher: VolleyDispatcher? = null

    /**
     * Connectivity is checked when a verb method is called, not when its Single is subscribed. A
     * Single built while online and subscribed later, after going offline, still queues its
     * request.
     */
    @Inject
    @JvmField
    var connectivity: Connectivity? = null

    /**
     * The context is used only to read the string resources for error messages.
     */
    @Inject
    @JvmField
    var context: Context? = null

    // Appends the query parameters to the end point and resolves it against the base URL of the server type.
    private fun buildUrl(serverType: String, endPoint: String, queryParams: HashMap<String, String>?): String {
        // This builder collects only the query suffix. It stays empty when there are no params, so
        // the endpoint then passes through unchanged.
        val url = StringBuilder()
        var apiEndPointPath = endPoint

        if (queryParams != null && queryParams.size > 0) {
            // If the endpoint already contains "?" or "&", the params are joined with "&". For
            // example, "feed?x=1" with {a=1} gives "feed?x=1&a=1&".
            if (endPoint.contains("&") || endPoint.contains("?")) {
                url.append("&")
            } else {
                url.append("?")
            }

            for (entry in queryParams.entries) {
                var key = URLEncoder.encode(entry.key, "UTF-8")
                var value = URLEncoder.encode(entry.value, "UTF-8")
                // Keys and values are URL encoded, so a value holding "&", "=" or a space stays
                // one value. Each pair ends with "&", leaving one trailing "&":
                // {a=1, b=2} on "feed" gives "feed?a=1&b=2&". Pair order follows HashMap
                // iteration, not insertion order.
                url.append(key).append("=").append(value).append("&")
            }
        }

        if (url.isNotEmpty()) {
            apiEndPointPath += url
        }

        // valueOf throws IllegalArgumentException when serverType matches no ApiType constant. PHP
        // and PYTHON each use their own base URL, and every other constant uses getFullUrl.
        return when (ApiEndPoint.ApiType.valueOf(serverType)) {
            ApiEndPoint.ApiType.PHP -> {
                endPointBinder.serverUrl.getPhpFullUrl(apiEndPointPath)
            }
            ApiEndPoint.ApiType.PYTHON -> {
                endPointBinder.serverUrl.getPythonFullUrl(apiEndPointPath)
            }
            else -> endPointBinder.serverUrl.getFullUrl(apiEndPointPath)
        }
    }

    /**
     * No body is sent. The error listener ignores the VolleyError and reports only the generic
     * text, so callers cannot tell failures apart.
     */
    override fun DELETE(serverType: String, endPoint: String, queryParams: HashMap<String, String>?): Single<String> {
        if (connectivity!!.isConnected()) {
            val url = buildUrl(serverType, endPoint, queryParams)

            // Single.create is lazy: the request is queued on each subscription, so subscribing
            // twice sends two requests.
            return Single.create<String> { e: SingleEmitter<String> ->
                volleyDispatcher!!.addToRequestQueue(
                    object : StringRequest(Method.DELETE, url, DeleteResponseListener(e), Response.ErrorListener { error: VolleyError? ->
                        try {
                            // The emitter is skipped once the subscriber has disposed. Any
                            // exception raised in this block, such as one from context!!, is
                            // printed instead of being passed back to Volley.
                            if (!e.isDisposed) {
                                e.onError(
                                    Throwable(context!!.getString(R.string.something_went_wrong))
                                )
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }) {
                        // Volley calls getHeaders when it sends the request, so the header map is
                        // read at send time rather than at queue time.
                        override fun getHeaders(): MutableMap<String, String> {
                            return apiHeaderSource.publicApiHeader!!.headerData
                        }
                    }
                )
            }
        } else {
            return noInternetError()
        }
    }

    /**
     * Unlike DELETE and PUT, GET attaches the HTTP status to the error as the message of its
     * cause.
     */
    override fun GET(serverType: String, endPoint: String, queryParams: HashMap<String, String>?): Single<String> {
        if (connectivity!!.isConnected()) {
            val url = buildUrl(serverType, endPoint, queryParams)

            return Single.create<String> { e: SingleEmitter<String> ->
                volleyDispatcher!!.addToRequestQueue(
                    object : StringRequest(Method.GET, url, GetResponseListener(e), Response.ErrorListener { error: VolleyError? ->
                        try {
                            // The cause message is the status code as text, or "0" when no network
                            // response exists. A 404 gives "404", while a timeout with no response
                            // gives "0".
                            val throwable = Throwable(
                                context!!.getString(R.string.something_went_wrong),
                                Throwable(if (error!!.networkResponse != null) error.networkResponse.statusCode.toString() else 0.toString())
                            )
                            if (!e.isDisposed) {
                                e.onError(throwable)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }) {
                        override fun getHeaders(): MutableMap<String, String> {
                            return apiHeaderSource.publicApiHeader!!.headerData
                        }
                    }
                )
            }
        } else {
            return noInternetError()
        }
    }

    /**
     * parseErrorBody decides whether the error text can come from the server's JSON error body or
     * stays generic.
     */
    override fun POST(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, bodyParams: HashMap<String, String>?, parseErrorBody: Boolean): Single<String> {
        if (connectivity!!.isConnected()) {
            val url = buildUrl(serverType, endPoint, queryParams)

            return Single.create<String> { e: SingleEmitter<String> ->
                volleyDispatcher!!.addToRequestQueue(
                    object : StringRequest(Method.POST, url, PostResponseListener(e), Response.ErrorListener { error: VolleyError? ->
                        if (!e.isDisposed) {
                            // This default text is kept whenever parseErrorBody is false.
                            var res = context!!.getString(R.string.something_went_wrong)
                            if (parseErrorBody) {
                                // Timeouts and lost connections map to the no-internet text,
                                // because they carry no response body to read.
                                if (error is TimeoutError || error is NoConnectionError) {
                                    res = context!!.getString(R.string.no_internet)
                                } else {
                                    try {
                                        // A body such as {"message":"Email taken"} makes "Email
                                        // taken" the error text. A body without a "message" key
                                        // keeps the default. A null network response throws inside
                                        // the try, which also keeps the default.
                                        val jsonObj = JSONObject(String(error!!.networkResponse.data, StandardCharsets.UTF_8))
                                        if (jsonObj.has("message")) {
                                            res = jsonObj.getString("message")
                                        }
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            }
                            // An error body that cannot be read as JSON is printed and the generic
                            // text is kept.
                            e.onError(Throwable(res))
                        }
                    }) {
                        override fun getHeaders(): MutableMap<String, String> {
                            return apiHeaderSource.publicApiHeader!!.headerData
                        }

                        // Volley form-encodes these params into the body. Null or empty bodyParams
                        // send no body at all.
                        override fun getParams(): MutableMap<String, String> {
                            return bodyParams ?: HashMap()
                        }
                    }
                )
            }
        } else {
            return noInternetError()
        }
    }

    /**
     * jsonBody is sent as the JSON request body, and a null jsonBody sends none. Errors carry the
     * status code as their cause, the same way GET does.
     */
    override fun POSTJSON(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, jsonBody: JSONObject?): Single<String> {
        if (connectivity!!.isConnected()) {
            val url = buildUrl(serverType, endPoint, queryParams)

            return Single.create<String> { e: SingleEmitter<String> ->
                volleyDispatcher!!.addToRequestQueue(
                    object : JsonObjectRequest(Method.POST, url, jsonBody, PostJsonResponseListener(e), Response.ErrorListener { error: VolleyError? ->
                        try {
                            val throwable = Throwable(
                                context!!.getString(R.string.something_went_wrong),
                                Throwable(if (error!!.networkResponse != null) error.networkResponse.statusCode.toString() else 0.toString())
                            )
                            if (!e.isDisposed) {
                                e.onError(throwable)
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }) {
                        override fun getHeaders(): MutableMap<String, String> {
                            return apiHeaderSource.publicApiHeader!!.headerData
                        }
                    }
                )
            }
        } else {
            return noInternetError()
        }
    }

    /**
     * Like POST, PUT sends form-encoded bodyParams. Its error path always reports the generic text
     * and never reads the response.
     */
    override fun PUT(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, bodyParams: HashMap<String, String>?): Single<String> {
        if (connectivity!!.isConnected()) {
            val url = buildUrl(serverType, endPoint, queryParams)

            return Single.create<String> { e: SingleEmitter<String> ->
                volleyDispatcher!!.addToRequestQueue(
                    object : StringRequest(Method.PUT, url, PutResponseListener(e), Response.ErrorListener { error: VolleyError? ->
                        try {
                            if (!e.isDisposed) {
                                e.onError(
                                    Throwable(context!!.getString(R.string.something_went_wrong))
                                )
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }) {
                        override fun getHeaders(): MutableMap<String, String> {
                            return apiHeaderSource.publicApiHeader!!.headerData
                        }

                        override fun getParams(): MutableMap<String, String> {
                            return bodyParams ?: HashMap()
                        }
                    }
                )
            }
        } else {
            return noInternetError()
        }
    }

    /**
     * These accessors expose the same header and endpoint objects the requests are built from.
     */
    override fun apiHeader(): ApiHeader {
        return apiHeaderSource
    }

    override fun apiEndPointBinder(): ApiEndPointBinder {
        return endPointBinder
    }

    /**
     * The returned Single fails on subscribe with the no-internet text and a NoConnectionError
     * cause. Callers can check the cause type to tell being offline from other failures.
     */
    private fun noInternetError(): Single<String> {
        return Single.create<String> { emitter: SingleEmitter<String> ->
            emitter.onError(Throwable(context!!.getString(R.string.no_internet), NoConnectionError()))
        }
    }

    /**
     * Unlike the generic verbs, this call has no connectivity check. When offline, Volley reports
     * the failure to the error listener, which gives the generic text.
     */
    override fun doForgetPasswordCall(request: LoginRequest.ServerForgetPasswordRequest): Single<String> {
        return Single.create<String> { e: SingleEmitter<String> ->
            volleyDispatcher!!.addToRequestQueue(
                object : StringRequest(Method.POST,
                    endPointBinder.serverUrl.getFullUrl("ApiUsers/forgot_password"),
                    ForgetPasswordResponseListener(e),
                    Response.ErrorListener { error: VolleyError? ->
                        if (!e.isDisposed) e.onError(
                            Throwable(context!!.getString(R.string.something_went_wrong))
                        )
                    }) {
                    // Overriding getBody sends postData as raw UTF-8 bytes, which bypasses the
                    // form encoding of getParams.
                    override fun getBody(): ByteArray {
                        return request.postData.toByteArray(StandardCharsets.UTF_8)
                    }

                    // The auth calls use headerDataContentType instead of the headerData map used
                    // by the generic verbs.
                    override fun getHeaders(): MutableMap<String, String> {
                        return apiHeaderSource.publicApiHeader!!.headerDataContentType
                    }
                }
            )
        }
    }

    /**
     * The account fields are read at call time, and each call creates its own OkHttpClient.
     */
    override fun doGoogleLoginApiCall(acct: GoogleSignInAccount, deviceId: String): Single<String> {
        val authCode = acct.serverAuthCode
        val userName = acct.email
        val fullName = acct.displayName
        val id = acct.id
        val client = OkHttpClient()

        // This form body is for an OAuth2 authorization-code exchange that trades the account's
        // server auth code for tokens.
        val body: FormBody = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("client_id", "YOUR_GOOGLE_CLIENT_ID")
            .add("client_secret", "YOUR_GOOGLE_CLIENT_SECRET")
            .add("redirect_uri", "")
            .add("code", authCode.toString())
            .add("access_type", "offline")
            .add("approval_prompt", "force")
            .build()

        val request: Request = Request.Builder()
            .url("https://www.googleapis.com/oauth2/v4/token")
            .post(body)
            .build()

        // Single.create runs the closure on each subscription, so the token request is sent only
        // when the Single is subscribed, and again on every resubscription.
        return Single.create(
            AppApiHelperDoGoogleLoginApiCallClosure(client, request, acct, userName, deviceId, fullName, id)
        )
    }

    /**
     * The login call posts the prebuilt postData to the fixed login path on the default base URL,
     * and ServerLoginResponseListener receives the emitter.
     */
    override fun doServerLoginApiCall(request: LoginRequest.ServerLoginRequest): Single<String> {
        return Single.create<String> { e: SingleEmitter<String> ->
            volleyDispatcher!!.addToRequestQueue(
                object : StringRequest(Method.POST,
                    endPointBinder.serverUrl.getFullUrl("ApiUsers/login"),
                    ServerLoginResponseListener(e),
                    Response.ErrorListener { error: VolleyError? ->
                        if (!e.isDisposed) e.onError(
                            Throwable(context!!.getString(R.string.something_went_wrong))
                        )
                    }) {
                    override fun getBody(): ByteArray {
                        return request.postData.toByteArray(StandardCharsets.UTF_8)
                    }

                    override fun getHeaders(): MutableMap<String, String> {
                        return apiHeaderSource.publicApiHeader!!.headerDataContentType
                    }
                }
            )
        }
    }

    /**
     * Sign-up follows the same pattern as login and posts to the register path, with its own
     * response listener.
     */
    override fun doServerSignUpApiCall(request: LoginRequest.ServerSignUpRequest): Single<String> {
        return Single.create<String> { e: SingleEmitter<String> ->
            volleyDispatcher!!.addToRequestQueue(
                object : StringRequest(Method.POST,
                    endPointBinder.serverUrl.getFullUrl("ApiUsers/register"),
                    ServerSignUpResponseListener(e),
                    Response.ErrorListener { error: VolleyError? ->
                        if (!e.isDisposed) e.onError(
                            Throwable(context!!.getString(R.string.something_went_wrong))
                        )
                    }) {
                    override fun getBody(): ByteArray {
                        return request.postData.toByteArray(StandardCharsets.UTF_8)
                    }

                    override fun getHeaders(): MutableMap<String, String> {
                        return apiHeaderSource.publicApiHeader!!.headerDataContentType
                    }
                }
            )
        }
    }

    /**
     * Here the request arrives as an already serialized string, and it is sent unchanged as the
     * UTF-8 body.
     */
    override fun doServerSocialApiCall(request: String): Single<String> {
        return Single.create<String> { e: SingleEmitter<String> ->
            volleyDispatcher!!.addToRequestQueue(
                object : StringRequest(Method.POST,
                    endPointBinder.serverUrl.getFullUrl("ApiUsers/socialMediaAuthentication"),
                    ServerSocialResponseListener(e),
                    Response.ErrorListener { error: VolleyError? ->
                        if (!e.isDisposed) e.onError(
                            Throwable(context!!.getString(R.string.something_went_wrong))
                        )
                    }) {
                    override fun getBody(): ByteArray {
                        return request.toByteArray(StandardCharsets.UTF_8)
                    }

                    override fun getHeaders(): MutableMap<String, String> {
                        return apiHeaderSource.publicApiHeader!!.headerDataContentType
                    }
                }
            )
        }
    }

    /**
     * All of the Facebook work happens in FacebookProfileSubscriber, which runs on each
     * subscription with the given device id.
     */
    override fun doFacebookLoginApiCall(deviceId: String): Single<String> {
        return Single.create<String>(FacebookProfileSubscriber(deviceId))
    }
}
