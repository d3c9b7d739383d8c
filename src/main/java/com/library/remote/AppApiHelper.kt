/*
 * Wraps Volley HTTP calls in RxJava Singles for GET, DELETE, POST and PUT, with form-parameter and
 * JSON-body variants, all returning the response body as a String. Each public method checks
 * connectivity when it is called: offline, it returns a Single that fails with the no-internet
 * message; online, it builds the full URL at once and queues the request only when the Single is
 * subscribed. Every request gets headers read from preferences when Volley asks for them. Volley
 * callbacks go to small deliver methods that emit the body or turn the error into a Throwable
 * through buildError.
 */
package com.library.remote

import android.content.Context
import android.net.Uri
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.library.R
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.prefs.AppPreferencesHelper
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class AppApiHelper @Inject constructor(private val prefHelper: AppPreferencesHelper) : ApiHelper {

    /**
     * Read once when the helper is created; if the app instance is not yet available this stays
     * null and the safe-call string lookups below produce null messages.
     */
    private var context: Context? = BaseNordeviaApp.instance?.applicationContext

    /**
     * Every request in this class is queued through this single dispatcher.
     */
    private val dispatcher: VolleyDispatcher = VolleyDispatcher(context)

    /**
     * Produces a Throwable whose message is meant for display and whose cause's message is the
     * HTTP status as text, or "0" without a response; e.g. a 404 with body {"message":"Not found"}
     * becomes Throwable("Not found", Throwable("404")).
     */
    private fun buildError(error: VolleyError): Throwable {
        try {
            var message: String? = ""
            val statusCode = error.networkResponse?.statusCode ?: 0
            if (error.networkResponse != null) {
                if (error is TimeoutError || error is NoConnectionError)
                    message = context?.getString(R.string.no_internet).toString()
                else {
                    // The error body must parse as a JSON object; plain text or HTML throws here
                    // and lands in the catch, which drops the status code.
                    val res = String(error.networkResponse.data, StandardCharsets.UTF_8)
                    val array = JSONObject(res)
                    if (array.has("message")) {
                        message = array.getString("message")
                    }
                }
            }

            // Covers a missing response, a JSON body without a "message" key, and an empty
            // "message" value, all of which fall back to the generic text.
            if (message.isNullOrEmpty())
                message = context?.getString(R.string.something_went_wrong)
            return Throwable(message, Throwable(statusCode.toString()))
        } catch (e: Exception) {
            e.printStackTrace()
            // This cause has no message, so a caller reading the status code from the cause gets
            // null on this path.
            val error1 = Throwable()
            val msg1 = if (context != null) context!!.getString(R.string.something_went_wrong) else null
            return Throwable(msg1, error1)
        }

    }

    private fun isNetworkConnected(): Boolean {
        return Connectivity.isConnected(context)
    }

    /**
     * Fails on subscribe with a NoConnectionError cause, unlike buildError, whose cause carries
     * the status code.
     */
    private fun noConnectionSingle(): Single<String> {
        return Single.create { e -> emitNoConnectionError(e) }
    }

    private fun emitNoConnectionError(e: SingleEmitter<String>) {
        e.onError(Throwable(context!!.getString(R.string.no_internet), NoConnectionError()))
    }

    /**
     * Sends the map as form parameters through getParams; a null map sends no parameters.
     */
    private fun sendPost(completeUrl: String, map: HashMap<String, String>?, e: SingleEmitter<String>) {
        dispatcher.addToRequestQueue(object : StringRequest(Request.Method.POST,
                completeUrl,
                Response.Listener { r -> deliverPostSuccess(e, r) },
                Response.ErrorListener { volleyError -> deliverPostError(e, volleyError) }) {

            override fun getHeaders(): MutableMap<String, String> {
                return buildHeaders()
            }

            override fun getParams(): MutableMap<String, String> {
                return map ?: HashMap()
            }
        })
    }

    private fun deliverPostSuccess(e: SingleEmitter<String>, r: String) {
        e.onSuccess(r)
    }

    /**
     * Errors arriving after the subscriber has disposed are dropped rather than emitted.
     */
    private fun deliverPostError(e: SingleEmitter<String>, volleyError: VolleyError) {
        if (!e.isDisposed)
            e.onError(buildError(volleyError))
    }

    /**
     * The response must be a JSON object; any other body fails parsing in Volley and reaches the
     * error path. The parsed object is turned back into a String on success.
     */
    private fun sendPostJson(completeUrl: String, body: JSONObject?, e: SingleEmitter<String>) {
        dispatcher.addToRequestQueue(object : JsonObjectRequest(Request.Method.POST,
                completeUrl, body,
                Response.Listener { r -> deliverPostJsonSuccess(e, r) },
                Response.ErrorListener { volleyError -> deliverPostJsonError(e, volleyError) }) {

            override fun getHeaders(): MutableMap<String, String> {
                return buildHeaders()
            }
        })
    }

    private fun deliverPostJsonSuccess(e: SingleEmitter<String>, r: JSONObject) {
        e.onSuccess(r.toString())
    }

    private fun deliverPostJsonError(e: SingleEmitter<String>, volleyError: VolleyError) {
        if (!e.isDisposed)
            e.onError(buildError(volleyError))
    }

    /**
     * Same as sendPost except for the PUT method.
     */
    private fun sendPut(completeUrl: String, map: HashMap<String, String>?, e: SingleEmitter<String>) {
        dispatcher.addToRequestQueue(object : StringRequest(Request.Method.PUT,
                completeUrl,
                Response.Listener { r -> deliverPutSuccess(e, r) },
                Response.ErrorListener { volleyError -> deliverPutError(e, volleyError) }) {

            override fun getHeaders(): MutableMap<String, String> {
                return buildHeaders()
            }

            override fun getParams(): MutableMap<String, String> {
                return map ?: HashMap()
            }
        })
    }

    private fun deliverPutSuccess(e: SingleEmitter<String>, r: String) {
        e.onSuccess(r)
    }

    private fun deliverPutError(e: SingleEmitter<String>, volleyError: VolleyError) {
        if (!e.isDisposed)
            e.onError(buildError(volleyError))
    }

    /**
     * Same as sendPostJson except for the PUT method.
     */
    private fun sendPutJson(completeUrl: String, body: JSONObject?, e: SingleEmitter<String>) {
        dispatcher.addToRequestQueue(object : JsonObjectRequest(Request.Method.PUT,
                completeUrl, body,
                Response.Listener { r -> deliverPutJsonSuccess(e, r) },
                Response.ErrorListener { volleyError -> deliverPutJsonError(e, volleyError) }) {

            override fun getHeaders(): MutableMap<String, String> {
                return buildHeaders()
            }
        })
    }

    private fun deliverPutJsonSuccess(e: SingleEmitter<String>, r: JSONObject) {
        e.onSuccess(r.toString())
    }

    private fun deliverPutJsonError(e: SingleEmitter<String>, volleyError: VolleyError) {
        if (!e.isDisposed)
            e.onError(buildError(volleyError))
    }

    /**
     * Called from each request's getHeaders, so it reflects the preferences at send time. Auth,
     * handle and utm headers are left out when their stored value is empty; X-Lang, App-Version
     * and platform are always sent, X-Lang being the default locale's language code such as "en".
     */
    private fun buildHeaders(): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (prefHelper.currentUserAuth.isNotEmpty()) {
            map["X-Authorization-Token"] = prefHelper.currentUserAuth
        }
        if (prefHelper.currentUserHandle.isNotEmpty()) {
            map["X-User-Handle"] = prefHelper.currentUserHandle
        }
        if (prefHelper["utm_source"].isNotEmpty()) {
            map["utm-source"] = prefHelper["utm_source"]
        }
        if (prefHelper["utm_medium"].isNotEmpty()) {
            map["utm-medium"] = prefHelper["utm_medium"]
        }
        if (prefHelper["utm_campaign"].isNotEmpty()) {
            map["utm-campaign"] = prefHelper["utm_campaign"]
        }
        map["X-Lang"] = Locale.getDefault().language.toString()
        map["App-Version"] = ApiEndPoint.getAppVersion()
        map["platform"] = "Android"
        return map
    }

    /**
     * Example: endpoint "items?x=1" with {q="a b"} gives "items?x=1&q=a%20b&" before the server
     * prefix is added. Enum valueOf throws IllegalArgumentException for a serverType that is not
     * an ApiType name.
     */
    private fun buildUrl(serverType: String, urlEndPoint: String, queryParams: HashMap<String, String>?): String {
        var urlEnd = urlEndPoint
        val query = StringBuilder()
        queryParams?.apply {
            var action = "?"
            // A null or empty map leaves the endpoint unchanged.
            if (queryParams.size > 0) {
                // Uses "&" when the endpoint already carries a query, so the new pairs extend it
                // rather than starting a second "?".
                if (urlEnd.contains("?") || urlEnd.contains("&")) {
                    action = "&"
                }
                query.append(action)
                // Every pair is followed by "&", so the built query always ends with one, e.g.
                // {a=1,b=2} gives "?a=1&b=2&". Values are encoded here; keys are appended raw and
                // are encoded only after the full URL is built.
                for ((key, value) in queryParams) {
                    query.append(key)
                            .append("=")
                            .append(Uri.encode(value))
                            .append("&")
                }
            }
        }

        if (query.isNotEmpty()) {
            urlEnd += query
        }
        val completeUrl = ApiEndPoint.getCompleteUrl(ApiEndPoint.ApiType.valueOf(serverType), urlEnd)
        // Re-encode only the query part of the final URL
        val escapedQuery = Uri.parse(completeUrl).encodedQuery.toString()
        // Characters in this list are kept as they are; keeping '%' means values already encoded
        // above are not encoded twice, while anything else, such as a space in a raw key, becomes
        // percent-encoded.
        var afterEncoding = Uri.encode(escapedQuery, "@#&=*+-_.!?/~'%")
        // String replace swaps every occurrence of the old query text in the URL, not only the
        // query part itself.
        afterEncoding = completeUrl.replace(escapedQuery, afterEncoding)
        return afterEncoding
    }

    /**
     * Sends no body or parameters; any data must already be in the URL's query.
     */
    private fun sendDelete(completeUrl: String, e: SingleEmitter<String>) {
        dispatcher.addToRequestQueue(object : StringRequest(Request.Method.DELETE,
                completeUrl,
                Response.Listener { r -> deliverDeleteSuccess(e, r) },
                Response.ErrorListener { volleyError -> deliverDeleteError(e, volleyError) }) {

            override fun getHeaders(): MutableMap<String, String> {
                return buildHeaders()
            }
        })
    }

    private fun deliverDeleteSuccess(e: SingleEmitter<String>, s: String) {
        e.onSuccess(s)
    }

    private fun deliverDeleteError(e: SingleEmitter<String>, volleyError: VolleyError) {
        if (!e.isDisposed)
            e.onError(buildError(volleyError))
    }

    /**
     * Like sendDelete, everything the server needs is carried in the URL and headers.
     */
    private fun sendGet(completeUrl: String, e: SingleEmitter<String>) {
        dispatcher.addToRequestQueue(object : StringRequest(Request.Method.GET,
                completeUrl,
                Response.Listener { r -> deliverGetSuccess(e, r) },
                Response.ErrorListener { volleyError -> deliverGetError(e, volleyError) }) {
            override fun getHeaders(): MutableMap<String, String> {
                return buildHeaders()
            }
        })
    }

    private fun deliverGetSuccess(e: SingleEmitter<String>, res: String) {
        e.onSuccess(res)
    }

    private fun deliverGetError(e: SingleEmitter<String>, volleyError: VolleyError) {
        if (!e.isDisposed)
            e.onError(buildError(volleyError))
    }

    /**
     * Connectivity is checked and the URL built when this is called, not on subscribe, so a bad
     * serverType throws to the caller directly. Each subscription runs the create block again and
     * queues a new request.
     */
    override fun delete(serverType: String, endPoint: String, queryParams: HashMap<String, String>?): Single<String> {
        return if (isNetworkConnected()) {
            val completeUrl = buildUrl(serverType, endPoint, queryParams)
            Single.create { e -> sendDelete(completeUrl, e) }
        } else {
            noConnectionSingle()
        }
    }

    /**
     * Same flow as delete, with a GET request.
     */
    override fun get(serverType: String, endPoint: String, queryParams: HashMap<String, String>?): Single<String> {

        return if (isNetworkConnected()) {
            val completeUrl = buildUrl(serverType, endPoint, queryParams)
            Single.create { e -> sendGet(completeUrl, e) }
        } else {
            noConnectionSingle()
        }
    }

    /**
     * queryParams go into the URL; params are sent as the form body.
     */
    override fun post(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, params: HashMap<String, String>?): Single<String> {
        return if (isNetworkConnected()) {
            val completeUrl = buildUrl(serverType, endPoint, queryParams)
            Single.create { e -> sendPost(completeUrl, params, e) }
        } else {
            noConnectionSingle()
        }
    }

    /**
     * The JSON object is sent as the request body and the reply must itself be a JSON object.
     */
    override fun postJson(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, jsonObject: JSONObject?): Single<String> {
        return if (isNetworkConnected()) {
            val completeUrl = buildUrl(serverType, endPoint, queryParams)
            Single.create { e -> sendPostJson(completeUrl, jsonObject, e) }
        } else {
            noConnectionSingle()
        }
    }

    /**
     * Same as post, using PUT.
     */
    override fun put(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, params: HashMap<String, String>?): Single<String> {
        return if (isNetworkConnected()) {
            val completeUrl = buildUrl(serverType, endPoint, queryParams)
            Single.create { e -> sendPut(completeUrl, params, e) }
        } else {
            noConnectionSingle()
        }
    }

    /**
     * Same as postJson, using PUT.
     */
    override fun putJson(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, jsonObject: JSONObject?): Single<String> {
        return if (isNetworkConnected()) {
            val completeUrl = buildUrl(serverType, endPoint, queryParams)
            Single.create { e -> sendPutJson(completeUrl, jsonObject, e) }
        } else {
            noConnectionSingle()
        }
    }
}
