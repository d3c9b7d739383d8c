package com.nordevia.business.leads.home.viewmodel

// No-op message handler used when loading the leads count
internal object MyLeadsViewModelGetLeadsCountClosure2 : (String?) -> Unit {
    /**
     * Ignores the message, so a handler can always be supplied.
     */
    override fun invoke(message: String?) {}
}
