package com.library.remote

import com.library.flutter.FlutterPrefUtils

/**
 * Addresses of the app's backends (php, python, analytic) and of the website. They are read from
 * the settings the Flutter side keeps (FlutterPrefUtils) each time, so the app talks to whichever
 * servers those settings name.
 */
object ApiEndPoint {

    /**
     * The server a call goes to; its name travels as the serverType string of ApiHelper calls.
     */
    enum class ApiType {
        PYTHON, PHP, PHP_OLD
    }

    /**
     * Environment key of the video analytics (Mux) property; the key is not part of the sources.
     */
    const val KEY_MUX = ""

    val websiteLink: String
        get() = FlutterPrefUtils.websiteLink

    val apiPhpServerUrl: String
        get() = FlutterPrefUtils.apiPhpServerUrl

    val apiPhpVersion: String
        get() = FlutterPrefUtils.apiPhpVersion

    val apiPythonServerUrl: String
        get() = FlutterPrefUtils.apiPythonServerUrl

    val apiPythonVersion: String
        get() = FlutterPrefUtils.apiPythonVersion

    val apiAnalyticServer: String
        get() = FlutterPrefUtils.apiAnalyticServerUrl

    val apiAnalyticVersion: String
        get() = FlutterPrefUtils.apiAnalyticVersion

    fun getAppVersion(): String {
        return FlutterPrefUtils.appVersion
    }

    /**
     * Full URL of an end point: python "server/version/end", php "server/api/version/end", old php
     * "server/end" (the forms of ApiUtils).
     */
    fun getCompleteUrl(apiType: ApiType, urlEnd: String): String {
        return when (apiType) {
            ApiType.PYTHON -> "$apiPythonServerUrl/$apiPythonVersion/$urlEnd"
            ApiType.PHP -> "$apiPhpServerUrl/api/$apiPhpVersion/$urlEnd"
            ApiType.PHP_OLD -> "$apiPhpServerUrl/$urlEnd"
        }
    }
}
