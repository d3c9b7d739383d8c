package com.nordevia.business.leads.home.viewmodel

// No-op message handler used when loading leads
internal object MyLeadsViewModelGetLeadsClosure2 : (String?) -> Unit {
    /**
     * Ignores the message, so a handler can always be supplied.
     */
    override fun invoke(message: String?) {}
}
