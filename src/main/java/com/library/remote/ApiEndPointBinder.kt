/*
 * Turns an endpoint path into an absolute request URL using one of three fixed server bases, and
 * the singleton binder exposes the injected ServerUrl.
 */
package com.library.remote

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiEndPointBinder @Inject constructor(val serverUrl: ServerUrl) {

    class ServerUrl @Inject constructor() {

        /**
         * The endpoint is appended exactly as given, so a leading slash in it produces a double
         * slash.
         */
        fun getFullUrl(end_point: String): String {
            return "https://www.app-host.example/$end_point"
        }

        fun getPhpFullUrl(end_point: String): String {
            return "https://www.app-host.example/api/1.7/$end_point"
        }

        fun getPythonFullUrl(end_point: String): String {
            return "https://api.app-host.example/2.0/$end_point"
        }

    }
}
