/*
 * Declares callbacks through which CTA taps, errors, messages, stage filter changes, attachment
 * tag clicks and call, payment and follow results reach the implementer, who decides how each is
 * handled. A call to onCallConnect with no arguments means no pending call and success.
 * resPaymentStatusUpdated does nothing by default, so implementers need not override it.
 */
package com.nordevia.business.leads.details

import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PaymentLink
import com.nordevia.business.leads.model.PendingCall
import com.library.modal.lead.Attachment

interface LeadDetailsNavigator {

    fun chatCtaClicked(leadsData: LeadsData?)

    fun callCtaClicked(leadsData: LeadsData?)

    fun paymentCtaClicked(leadsData: LeadsData?)

    fun quoteCtaClicked(leadsData: LeadsData?)

    fun handleError(throwable: Throwable?)

    fun showMessage(message: String?)

    fun onCallConnect(pendingCall: PendingCall? = null, success:Boolean = true)

    fun stageChanged(filters: HashMap<String, String>)

    fun onTagClick(attachment: Attachment?)

    fun resPaymentStatusUpdated(paymentLink: PaymentLink, status: Boolean) = Unit

    fun followUpdate(text: String?, isSuccess: Boolean)

    fun callMaskingResponse(contact: String?)
}
