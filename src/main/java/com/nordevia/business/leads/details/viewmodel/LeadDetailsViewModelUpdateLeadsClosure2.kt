/*
 * Singleton (String) -> Unit callback whose invoke passes its string to onResult.
 */
package com.nordevia.business.leads.details.viewmodel

internal object LeadDetailsViewModelUpdateLeadsClosure2 : (String) -> Unit {
    override fun invoke (res : String) {
        onResult(res)
    }

    fun onResult (res : String) {

    }
}
