/*
 * Singleton callback whose invoke passes the nullable string to handleResult, which ignores it.
 */
package com.nordevia.explore.api

internal object TripApiUtilsHitGetTripApiClosure2 : (String?) -> Unit {override fun invoke(p1: String?) {
    handleResult(p1)
}

    fun handleResult(p1: String?) {

    }
}
