/*
 * Fetches one page of spots near a given spot, with paging by limit and offset. getAllPlaces
 * stores the caller's ModelSpot and queues a Volley GET request whose listeners forward to the
 * companion handlers. If the stored model already has a nearby-spots list, the new page is
 * appended to it in place and that model is reported. Otherwise the freshly parsed model is
 * reported and is not kept in the field, so the caller must pass it back to append the next page.
 * Errors and failed parses map to "noInternet" or "noData" as in the other spot requests.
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

abstract class SpotPlacesToSeeApi {

    private var status: String? = null
    private var modelSpot: ModelSpot? = null


    companion object {


        /**
         * Only status "200" reports "onSuccess"; anything else or any exception reports "noData".
         */
        private fun onPlacesResponse(spotPlacesToSeeApi: SpotPlacesToSeeApi, response: String) {
            try {
                val jsonParser = JsonParser()
                val element = jsonParser.parse(response)
                val jsonObject = if (element.isJsonObject) element.asJsonObject else null
                spotPlacesToSeeApi.status = jsonObject!!.get("status").asString
                if (spotPlacesToSeeApi.status.equals("200", ignoreCase = true)) {
                    val gson = GsonBuilder().serializeNulls().create()
                    // A null stored model or a null list takes the else branch rather than
                    // throwing.
                    val spotListNearbyList = spotPlacesToSeeApi.modelSpot?.data?.spots_nearby

                    if (spotListNearbyList != null) {
                        val responseSpotListNearbyList = gson.fromJson(response, ModelSpot::class.java).data?.spots_nearby
                        // Throws when the response has no spots_nearby, and "noData" is then
                        // reported.
                        spotPlacesToSeeApi.modelSpot!!.data?.spots_nearby?.addAll(responseSpotListNearbyList!!)

                        spotPlacesToSeeApi.onComplete("onSuccess", spotPlacesToSeeApi.modelSpot)
                    } else {
                        // The parsed model goes to the caller but is not stored in modelSpot.
                        val spotModelTemp = gson.fromJson(response, ModelSpot::class.java)!!
                        spotPlacesToSeeApi.onComplete("onSuccess", spotModelTemp)
                    }


                } else {
                    spotPlacesToSeeApi.onComplete("noData", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                spotPlacesToSeeApi.onComplete("noData", null)
            }

        }

        /**
         * Timeouts and connection failures report "noInternet"; other Volley errors report
         * "noData".
         */
        private fun onPlacesError(spotPlacesToSeeApi: SpotPlacesToSeeApi, error: VolleyError) {
            try {
                when (error) {
                    is TimeoutError, is NoConnectionError -> spotPlacesToSeeApi.onComplete("noInternet", null)
                    else -> spotPlacesToSeeApi.onComplete("noData", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                spotPlacesToSeeApi.onComplete("noData", null)
            }

        }
    }

    /**
     * Pass the model from an earlier "onSuccess" as modelSpotNearby so that the next offset
     * appends to it.
     */
    fun getAllPlaces(mContext: Context?, modelSpotNearby: ModelSpot?, limit: String, offset: String, spotId: String?) {
        if (Connectivity.isConnected(mContext)) {
            try {
                modelSpot = modelSpotNearby
                // This path starts with lowercase "places", unlike the other spot endpoints.
                val url = ApiUtils.getPhpApiUrl("places/$spotId/nearbyspots/?limit=$limit&offset=$offset")

                val responseListener = Response.Listener<String> { response -> onPlacesResponse(this@SpotPlacesToSeeApi, response) }
                val errorListener = Response.ErrorListener { error -> onPlacesError(this@SpotPlacesToSeeApi, error) }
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
     * Gets "onSuccess" with either the merged model or a new one, or "noData"/"noInternet" with
     * null.
     */
    protected abstract fun onComplete(data: String, modelSpot: ModelSpot?)

}
