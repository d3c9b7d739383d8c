/*
 * Bridges a Volley string response to an RxJava Single, emitting the raw body unchanged as the
 * success value.
 */
package com.nordevia.appcomponents.data.remote

import com.android.volley.Response
import io.reactivex.SingleEmitter

class DeleteResponseListener<T>(private val emitter: SingleEmitter<String>) :
    Response.Listener<String> {

    override fun onResponse(t: String) {
        emitter.onSuccess(t)
    }

}
