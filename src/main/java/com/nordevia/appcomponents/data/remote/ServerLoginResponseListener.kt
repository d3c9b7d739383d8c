/*
 * Checks a Volley string reply before handing it to an RxJava Single: result.res_code 0 fails with
 * result.res_msg as the message, and any other code emits the whole raw reply. A non-object reply,
 * or one lacking result, res_code or res_msg, fails with the fixed text "Error in Api".
 */
package com.nordevia.appcomponents.data.remote

import com.android.volley.Response
import com.google.gson.JsonParser
import io.reactivex.SingleEmitter

class ServerLoginResponseListener<T>(private val emitter: SingleEmitter<String>) :
    Response.Listener<String> {

    override fun onResponse(response: String) {
        try {
            val je = JsonParser().parse(response)
            val jsonObject =
                if (je.isJsonObject) je.asJsonObject else null
            if (jsonObject == null) {
                emitter.onError(Throwable("Error in Api"))
                return
            }
            if (jsonObject["result"].asJsonObject["res_code"].asInt == 0) {
                emitter.onError(Throwable(jsonObject["result"].asJsonObject["res_msg"].asString))

            } else
                emitter.onSuccess(response)
        } catch (exception: Exception) {
            exception.printStackTrace()
            emitter.onError(Throwable("Error in Api"))
        }

    }

}
