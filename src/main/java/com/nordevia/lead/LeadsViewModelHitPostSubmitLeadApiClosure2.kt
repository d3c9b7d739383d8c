/*
 * Singleton function object that passes each response string to a private handler.
 */
package com.nordevia.lead

internal object LeadsViewModelHitPostSubmitLeadApiClosure2 : Function1<String, Unit> {
    private fun onResponse(response: String) {}

    override fun invoke(p1: String) {
        onResponse(p1)
    }
}
