/*
 * Passes a Volley string reply unchanged to an RxJava Single as success; an exception thrown by
 * onSuccess is only logged.
 */
package com.nordevia.appcomponents.data.remote

import com.android.volley.Response
import io.reactivex.SingleEmitter

class ServerSocialResponseListener<T>(private val emitter: SingleEmitter<String>) :
    Response.Listener<String> {

    override fun onResponse(response: String) {
        try {
            emitter.onSuccess(response)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
