package com.nordevia.business.leads.home.viewmodel

// No-op message handler used when initiating a call
internal object MyLeadsViewModelInitiateCallClosure2 : (String?) -> Unit {
    /**
     * Ignores the message, so a handler can always be supplied.
     */
    override fun invoke(message: String?) {}
}
