/*
 * Bridges a Volley JSON object response to an RxJava Single, emitting it serialized back to a
 * string with JSONObject.toString.
 */
package com.nordevia.appcomponents.data.remote

import com.android.volley.Response
import io.reactivex.SingleEmitter
import org.json.JSONObject

class PostJsonResponseListener<T>(private val emitter: SingleEmitter<String>) :
    Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject) {
        emitter.onSuccess(response.toString())
    }

}
