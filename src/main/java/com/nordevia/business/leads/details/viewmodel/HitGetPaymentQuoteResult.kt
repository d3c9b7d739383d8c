/*
 * Success callback for hitGetPaymentQuote; invoke forwards the response string to onResult.
 */
package com.nordevia.business.leads.details.viewmodel

internal object HitGetPaymentQuoteResult : (String) -> Unit {
    override fun invoke (res : String) {
        onResult(res)
    }

    fun onResult (res : String) {

    }
}
