package com.library.remote

import io.reactivex.Single
import java.util.HashMap
import org.json.JSONObject

/**
 * Calls to the app's backends. serverType is the name of an ApiEndPoint.ApiType; each Single
 * yields the response body.
 */
interface ApiHelper {

    fun delete(serverType: String, endPoint: String, queryParams: HashMap<String, String>? = null): Single<String>

    fun get(serverType: String, endPoint: String, queryParams: HashMap<String, String>? = null): Single<String>

    fun post(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, body: HashMap<String, String>?): Single<String>

    fun postJson(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, body: JSONObject?): Single<String>

    fun put(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, body: HashMap<String, String>?): Single<String>

    fun putJson(serverType: String, endPoint: String, queryParams: HashMap<String, String>?, body: JSONObject?): Single<String>
}
