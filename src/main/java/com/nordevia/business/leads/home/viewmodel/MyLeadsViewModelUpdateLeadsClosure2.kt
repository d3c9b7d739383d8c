package com.nordevia.business.leads.home.viewmodel

// No-op message handler used when updating leads
internal object MyLeadsViewModelUpdateLeadsClosure2 : (String?) -> Unit {
    /**
     * Ignores the message, so a handler can always be supplied.
     */
    override fun invoke(message: String?) {}
}
