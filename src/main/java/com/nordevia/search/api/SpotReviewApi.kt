/*
 * Fetches one page of a spot's reviews and either appends it to a model the caller already holds
 * or returns a new model. getAllReview stores the caller's ModelSpot and queues a Volley GET
 * request; the companion's onReviewResponse and onReviewError receive the instance explicitly and
 * read or write its private fields. When the stored model has a reviews list, the page is added to
 * it in place; otherwise the parsed response model is reported without being stored. Offline
 * checks, timeouts and connection failures report "noInternet", and everything else that fails
 * reports "noData".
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
import com.google.gson.JsonParser
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.ApiUtils
import com.nordevia.search.spots.model.ModelSpot

abstract class SpotReviewApi {

    companion object {


        /**
         * Only status "200" reports "onSuccess"; other statuses and exceptions report
         * "noData".
         */
        private fun onReviewResponse(spotReviewApi: SpotReviewApi, response: String) {
            try {
                val jsonParser = JsonParser()
                val element = jsonParser.parse(response)
                val jsonObject = if (element.isJsonObject) element.asJsonObject else null
                spotReviewApi.status = jsonObject!!.get("status").asString
                if (spotReviewApi.status.equals("200", ignoreCase = true)) {
                    val gson = GsonBuilder().serializeNulls().create()
                    // A null stored model or a null reviews list leads to the else branch, not to
                    // an exception.
                    val reviewListOfSpots = spotReviewApi.modelSpot?.data?.reviews

                    if (reviewListOfSpots != null) {
                        val responseReviewList = gson.fromJson(response, ModelSpot::class.java).data?.reviews
                        // A response without reviews throws here, and "noData" is reported.
                        spotReviewApi.modelSpot!!.data?.reviews?.addAll(responseReviewList!!)

                        spotReviewApi.onComplete("onSuccess", spotReviewApi.modelSpot)
                    } else {
                        // The new model is not kept in modelSpot; the caller must pass it back for
                        // later pages.
                        val spotModelTemp = gson.fromJson(response, ModelSpot::class.java)!!
                        spotReviewApi.onComplete("onSuccess", spotModelTemp)
                    }
                } else {
                    spotReviewApi.onComplete("noData", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                spotReviewApi.onComplete("noData", null)
            }

        }

        /**
         * Timeouts and connection failures report "noInternet"; other Volley errors report
         * "noData".
         */
        private fun onReviewError(spotReviewApi: SpotReviewApi, error: VolleyError) {
            try {
                when (error) {
                    is TimeoutError, is NoConnectionError -> spotReviewApi.onComplete("noInternet", null)
                    else -> spotReviewApi.onComplete("noData", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                spotReviewApi.onComplete("noData", null)
            }

        }
    }

    /**
     * These fields are shared between getAllReview and the companion callbacks that run when the
     * response arrives.
     */
    private var status: String? = null
    private var modelSpot: ModelSpot? = null

    /**
     * For example, limit "10" and offset "0" request "Places/<spotId>/reviews/?limit=10&offset=0".
     */
    fun getAllReview(mContext: Context?, modelSpotNearby: ModelSpot?, limit: String, offset: String, spotId: String?) {
        if (Connectivity.isConnected(mContext)) {
            try {
                modelSpot = modelSpotNearby

                val url = ApiUtils.getPhpApiUrl("Places/$spotId/reviews/?limit=$limit&offset=$offset")
                val responseListener = Response.Listener<String> { response -> onReviewResponse(this@SpotReviewApi, response) }
                val errorListener = Response.ErrorListener { error -> onReviewError(this@SpotReviewApi, error) }
                val request = object : StringRequest(Request.Method.GET, url, responseListener, errorListener) {}
                // One retry with a 15 s timeout each, so up to two attempts.
                val mRetryPolicy = DefaultRetryPolicy(15 * 1000, 1, 1.0f)
                request.retryPolicy = mRetryPolicy
                val mInstance = BaseNordeviaApp.instance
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
     * Receives "onSuccess" with a model, or "noData"/"noInternet" with null.
     */
    protected abstract fun onComplete(data: String, modelSpot: ModelSpot?)

}
