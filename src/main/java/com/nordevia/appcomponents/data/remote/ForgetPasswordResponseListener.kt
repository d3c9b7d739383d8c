/*
 * Parses a Volley string reply as JSON and completes an RxJava Single from its result object.
 * Success carries result.res_msg, or the default "Error in Api" text when res_msg is missing, and
 * a reply with no result object fails with that same text. A parse error, or a reply that is not a
 * JSON object, ends in onError with the thrown exception.
 */
package com.nordevia.appcomponents.data.remote

import com.android.volley.Response
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.SingleEmitter

class ForgetPasswordResponseListener<T>(private val emitter: SingleEmitter<String>) :
    Response.Listener<String> {

    override fun onResponse(s: String?) {
        try {
            val jsonElement = JsonParser().parse(s)
            val responseJsonObject =
                if (jsonElement.isJsonObject) jsonElement.asJsonObject else null
            var message: String = "Error in Api"
            var resultObject: JsonObject? = null
            if (responseJsonObject!!.has("result"))
                resultObject = responseJsonObject.get("result").asJsonObject
            if (resultObject != null) {
                if (resultObject.has("res_msg"))
                    message = resultObject.get("res_msg").asString
                emitter.onSuccess(message)
            } else
                emitter.onError(Throwable(message))
        } catch (exception: Exception) {
            exception.printStackTrace()
            emitter.onError(exception)
        }
    }

}
