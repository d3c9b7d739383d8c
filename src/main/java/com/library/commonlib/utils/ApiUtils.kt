/*
 * Builds endpoint URLs by joining a server base from ApiEndPoint, an optional version segment and
 * a path, which comes either from a string resource or from the caller. The PHP builders insert
 * "/api/<version>/", the old ones only "/", and the Python and analytic ones "/<version>/". Every
 * builder returns "" when building throws, so despite the nullable return type the result is never
 * null.
 */
package com.library.commonlib.utils

import android.content.Context
import com.library.remote.ApiEndPoint
import kotlin.jvm.JvmStatic

object ApiUtils {

    @JvmStatic
    fun getOldApiUrl(ctx: Context, api: Int): String? {
        var url = ""
        try {
            // For base B and resource text p the result is B/p; an unknown resource id throws
            // inside the try and leaves "".
            url = (ApiEndPoint.apiPhpServerUrl
                    + "/"
                    + ctx.getString(api))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url
    }

    @JvmStatic
    fun getPhpApiUrl(ctx: Context, api: Int): String? {
        var url = ""
        try {
            // For base B, version v and resource text p the result is B/api/v/p.
            url = (ApiEndPoint.apiPhpServerUrl
                    + "/api/" + ApiEndPoint.apiPhpVersion + "/"
                    + ctx.getString(api))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url
    }

    @JvmStatic
    fun getAnalyticApiUrl(url: String): String? {
        var newUrl = ""
        try {
            // The analytic builder takes a literal path and does no resource lookup.
            newUrl = (ApiEndPoint.apiAnalyticServer
                    + "/" + ApiEndPoint.apiAnalyticVersion + "/" + url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newUrl
    }

    @JvmStatic
    fun getPythonApiUrl(ctx: Context, api: Int): String? {
        var url = ""
        try {
            // The Python form has no "api" segment: B/v/p.
            url = (ApiEndPoint.apiPythonServerUrl
                    + "/" + ApiEndPoint.apiPythonVersion + "/"
                    + ctx.getString(api))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return url
    }

    /**
     * The overloads that take a string append it unchanged, so a path with a leading slash
     * produces a double slash.
     */
    @JvmStatic
    fun getOldApiUrl(url: String): String? {
        var newUrl = ""
        try {
            newUrl = (ApiEndPoint.apiPhpServerUrl
                    + "/"
                    + url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newUrl
    }

    @JvmStatic
    fun getPhpApiUrl(url: String): String? {
        var newUrl = ""
        try {
            newUrl = (ApiEndPoint.apiPhpServerUrl
                    + "/api/" + ApiEndPoint.apiPhpVersion + "/"
                    + url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newUrl
    }

    @JvmStatic
    fun getPythonApiUrl(url: String): String? {
        var newUrl = ""
        try {
            newUrl = (ApiEndPoint.apiPythonServerUrl
                    + "/" + ApiEndPoint.apiPythonVersion + "/"
                    + url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newUrl
    }
}
