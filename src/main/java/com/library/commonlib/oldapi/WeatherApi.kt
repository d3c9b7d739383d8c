/*
 * Builds a seven-entry, metric, JSON-mode weather query URL from either coordinates or a place
 * name and fetches it through BasicApi. Being a Runnable, run() performs the call, and the base
 * class delivers the stream to onResponseReceived, which parses it with Gson. The parsed result
 * replaces apiWeatherModel, while the apiWeather object passed in is left unchanged.
 */
package com.library.commonlib.oldapi

import android.content.Context

import com.google.gson.Gson
import com.library.R
import com.library.modal.WeatherModel
import com.nordevia.api.BasicApi

import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

open class WeatherApi
(ctx: Context,
 type: String,
 lat: String,
 lon: String,
 locationName: String?,
 var apiWeather: WeatherModel) : BasicApi(ctx), Runnable {

    private var url: String? = null
    @JvmField
    var apiWeatherModel: WeatherModel? = null


    override fun onDone() {
    }

    override fun onError(e: Exception) {

    }

    override fun updateUI() {
        // Nothing to show
    }

    init {
        this.apiWeatherModel = apiWeather
        val appid = ctx.resources.getString(R.string.openWeather_appid)
        // Matching "fromLatLong" ignores case, and any other type value falls through to the name
        // query.
        if (type.equals("fromLatLong", ignoreCase = true)) {
            url = ctx.getString(R.string.weather_api_url) +
                    "mode=json&units=metric&cnt=7&APPID=" + appid + "&lat=" +
                    lat + "&lon=" + lon
        } else {

            try {
                // The place name is form-encoded, so "New York" is sent as "New+York". If encoding
                // fails, url stays null.
                url = ctx.getString(R.string.weather_api_url) +
                        "mode=json&units=metric&cnt=7&APPID=" + appid + "&q=" +
                        URLEncoder.encode(locationName, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

        }
    }

    override fun onResponseReceived(inputStream: InputStream) {
        try {
            val input = getString(inputStream)
            val gson = Gson()
            apiWeatherModel = WeatherModel()
            // Gson builds a new model, discarding the empty one created just above.
            apiWeatherModel = gson.fromJson(input, WeatherModel::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun run() {
        try {
            // Exceptions from the call are printed only, and apiWeatherModel keeps its previous
            // value.
            callUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
