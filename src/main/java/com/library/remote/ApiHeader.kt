/*
 * Builds the HTTP headers for server requests from stored user preferences plus fixed app values.
 * ApiHeader only holds an optional AuthApiHeader, which is set through the injected constructor or
 * left null by the no-argument one. AuthApiHeader reads the preferences helper again on every
 * getHeaderData call and returns a new map each time.
 */
package com.library.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.prefs.AppPreferencesHelper
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class ApiHeader {

    var publicApiHeader: AuthApiHeader? = null
        private set

    @Inject
    constructor(publicApiHeader: AuthApiHeader?) {
        this.publicApiHeader = publicApiHeader
    }

    constructor()

    /**
     * Class contains only Api Headers
     */
    class AuthApiHeader (
            @Expose
            @SerializedName("pref") private val appPreferencesHelper: AppPreferencesHelper
    ) {

        fun getHeaderData():HashMap<String,String> {
            val headers = HashMap<String,String>()

            // The token, the handle and the three utm values are added only when they are
            // non-empty. The utm lookups require the helper to return non-null, because !! throws
            // otherwise.
            if (appPreferencesHelper.getCurrentUserAuth().isNotEmpty())
                headers["X-Authorization-Token"] = appPreferencesHelper.getCurrentUserAuth()

            if (appPreferencesHelper.getCurrentUserHandle().isNotEmpty())
                headers["X-User-Handle"] = appPreferencesHelper.getCurrentUserHandle()

            if (appPreferencesHelper["utm_source"]!!.isNotEmpty())
                headers["utm-source"] = appPreferencesHelper["utm_source"]!!

            if (appPreferencesHelper["utm_medium"]!!.isNotEmpty())
                headers["utm-medium"] = appPreferencesHelper["utm_medium"]!!

            if (appPreferencesHelper["utm_campaign"]!!.isNotEmpty())
                headers["utm-campaign"] = appPreferencesHelper["utm_campaign"]!!

            // Only the language part of the default locale is sent, for example "en" for an
            // English (US) device, without the country.
            val locale = Locale.getDefault()
            headers["X-Lang"] = locale.language.toString()

            // The version and platform values are constants, so they are the same on every
            // request.
            headers["App-Version"] = "2.25.7"

            headers["platform"] = "Android"
            return headers
        }

    }
}
