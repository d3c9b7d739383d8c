/*
 * Loads one page of a spot's image gallery and merges it into a ModelSpot the caller already
 * holds. getAllImages stores that model, requests the gallery with the given limit and offset, and
 * queues the request; offline or setup failures report at once. onImagesResponse takes only the
 * images from the parsed body and appends them to the stored model's list in place, so the
 * caller's object changes. It then reports the same model with "onSuccess". Any exception,
 * including a stored model that is null, reports "noData".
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

/**
 * One instance serves one call at a time, because the stored model is what the response is merged
 * into.
 */
abstract class SpotImagesApi {

    private var status: String? = null
    /**
     * Must be non-null when the response arrives; the `!!` in onImagesResponse otherwise throws
     * and "noData" is reported.
     */
    private var modelSpot: ModelSpot? = null

    companion object {

        /**
         * Only status "200" reports "onSuccess"; other statuses and parse failures report
         * "noData".
         */
        private fun onImagesResponse(spotImagesApi: SpotImagesApi, response: String) {
            try {
                val jsonParser = JsonParser()
                val element = jsonParser.parse(response)
                val jsonObject = if (element.isJsonObject) element.asJsonObject else null
                spotImagesApi.status = jsonObject!!.get("status").asString
                if (spotImagesApi.status.equals("200", ignoreCase = true)) {
                    val gson = GsonBuilder().serializeNulls().create()
                    val spotImagesList = spotImagesApi.modelSpot!!.data?.images

                    // Only the images are taken from this parse; the other fields of the response
                    // are discarded.
                    val spotModelTemp = gson.fromJson(response, ModelSpot::class.java)
                    val responseSpotImageList = spotModelTemp.data?.images

                    // New images are appended when the existing list is non-null; if it is null
                    // the fetched page becomes the images.
                    if (spotImagesList != null) {
                        // A non-null existing list with no images in the response throws here, and
                        // "noData" is reported.
                        spotImagesList.addAll(responseSpotImageList!!)
                    }
                    // When data is null the assignment is skipped, yet "onSuccess" is still
                    // reported with an unchanged model. For example, 10 existing images plus a
                    // page of 10 leave 20 in the same list object.
                    spotImagesApi.modelSpot!!.data?.images = spotImagesList ?: responseSpotImageList

                    spotImagesApi.onComplete("onSuccess", spotImagesApi.modelSpot)
                } else {
                    spotImagesApi.onComplete("noData", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                spotImagesApi.onComplete("noData", null)
            }
        }

        /**
         * Timeouts and connection failures report "noInternet"; other Volley errors report
         * "noData".
         */
        private fun onImagesError(spotImagesApi: SpotImagesApi, error: VolleyError) {
            try {
                when (error) {
                    is TimeoutError, is NoConnectionError -> spotImagesApi.onComplete("noInternet", null)
                    else -> spotImagesApi.onComplete("noData", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                spotImagesApi.onComplete("noData", null)
            }
        }
    }

    /**
     * Limit and Offset go into the query unchanged; for example, "10" and "20" request
     * "Places/<spotId>/gallery/?limit=10&offset=20".
     */
    fun getAllImages(mcontext: Context?, modelspotnearby: ModelSpot?, Limit: String, Offset: String, spotId: String?) {
        if (Connectivity.isConnected(mcontext)) {
            try {
                modelSpot = modelspotnearby
                val url = ApiUtils.getPhpApiUrl("Places/$spotId/gallery/?limit=$Limit&offset=$Offset")
                val responseListener = Response.Listener<String> { response -> onImagesResponse(this@SpotImagesApi, response) }
                val errorListener = Response.ErrorListener { error -> onImagesError(this@SpotImagesApi, error) }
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

    protected abstract fun onComplete(data: String, modelSpot: ModelSpot?)
}
