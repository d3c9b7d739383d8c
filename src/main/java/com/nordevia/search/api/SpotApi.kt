/*
 * Fetches one spot's details with a Volley GET request and reports the outcome to the subclass
 * through onComplete as "onSuccess", "noData" or "noInternet". getSpotDetails stores the spot and
 * credentials in instance fields, builds the URL and attaches listeners that forward to the
 * companion's onResponse and onError, which run after the request finishes. It reports
 * synchronously when the device is offline or when setting up the request throws. On a "200"
 * status the whole body is deserialized into a new ModelSpot, which replaces the stored spot and
 * is handed to onComplete.
 */
package com.nordevia.search.api

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.db.DB
import com.library.prefs.AppPreferencesHelper
import com.nordevia.search.spots.model.ModelSpot
import java.util.HashMap
import java.util.Locale

/**
 * Subclasses supply onComplete; one instance holds the state of its latest call, which the
 * callbacks read back.
 */
abstract class SpotApi {

    private var status: String? = null
    private var spot: ModelSpot? = null
    private var loginUserId: String? = null
    private var authId: String? = null
    private var db: DB? = null

    /**
     * Returns the fixed API base followed by the given path and query; callers put the query
     * string inside api.
     */
    private fun buildUrl(api: String): String {
        return try {
            "https://www.travel-api.example/api/1.7/$api"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * modelspot is only stored here; a successful response replaces it with the parsed model
     * rather than merging into it.
     */
    fun getSpotDetails(mcontext: Context?, modelspot: ModelSpot?, loginuserid: String?, authid: String?, spotId: String?) {
        if (Connectivity.isConnected(mcontext)) {
            try {
                spot = modelspot
                loginUserId = loginuserid
                authId = authid

                // The helper is captured here and queried only when Volley builds the headers at
                // send time.
                val helper = AppPreferencesHelper()
                db = DB.getInstance(mcontext)

                val url = buildUrl("Places/$spotId" + "?limit_hotels=10&limit_trips=10&limit_spots=10&src=Android&section_name=spotPage")
                val responseListener = Response.Listener<String> { response -> onResponse(this@SpotApi, response) }
                val errorListener = Response.ErrorListener { error -> onError(this@SpotApi, error) }

                val request = object : StringRequest(Request.Method.GET, url, responseListener, errorListener) {

                    // Auth headers are added only for a logged-in user; authId and loginUserId
                    // must be non-null then, or `!!` throws while the request is being sent.
                    override fun getHeaders(): Map<String, String> {
                        val headers = HashMap<String, String>()
                        if (helper.isLoggedIn) {
                            headers["X-Authorization-Token"] = authId!!
                            headers["X-User-Handle"] = loginUserId!!
                            // The language of the default locale at send time, for example "en".
                            val lang = Locale.getDefault().language
                            headers["X-Lang"] = lang
                        }
                        return headers
                    }
                }
                // 15 s timeout and 2 retries with multiplier 1.0, so up to three attempts that
                // each keep a 15 s timeout.
                val mRetryPolicy = DefaultRetryPolicy(15 * 1000, 2, 1.0f)
                request.retryPolicy = mRetryPolicy
                val mInstance = BaseNordeviaApp.instance
                // If the app instance is null, nothing is queued and onComplete is never called.
                mInstance?.addToRequestQueue(request)

            } catch (e: Exception) {
                e.printStackTrace()
                onComplete("noData", null)
            }

        } else {
            onComplete("noInternet", null)
        }
    }

    /**
     * Receives one of the status strings, with a ModelSpot only on "onSuccess".
     */
    protected abstract fun onComplete(data: String, modelSpot: ModelSpot?)

    companion object {

        // Only a status of "200" reports "onSuccess"; any other status, a non-object body or a
        // parse failure is reported as "noData".
        private fun onResponse(spotApi: SpotApi, response: String) {
            try {
                val jsonParser = JsonParser()
                val element: JsonElement = jsonParser.parse(response)
                val jsonObject = if (element.isJsonObject) element.asJsonObject else null
                // A JSON number 200 also reads as the string "200" through asString.
                spotApi.status = jsonObject!!.get("status").asString
                if (spotApi.status.equals("200", ignoreCase = true)) {
                    val gson = GsonBuilder().serializeNulls().create()
                    spotApi.spot = gson.fromJson(response, ModelSpot::class.java)
                    spotApi.onComplete("onSuccess", spotApi.spot)
                } else {
                    spotApi.onComplete("noData", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                spotApi.onComplete("noData", null)
            }

        }

        // Timeouts and connection failures report "noInternet", the same as the offline check; any
        // other Volley error, such as an HTTP error status, reports "noData".
        private fun onError(spotApi: SpotApi, error: VolleyError) {
            try {
                when (error) {
                    is TimeoutError, is NoConnectionError -> spotApi.onComplete("noInternet", null)
                    else -> spotApi.onComplete("noData", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                spotApi.onComplete("noData", null)
            }

        }
    }
}
