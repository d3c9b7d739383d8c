/*
 * Callbacks through which lead-detail work reports its outcomes: follow-up times, masked contacts,
 * errors, messages, call results, stage filters, call/chat/quote/payment taps, tag taps and
 * payment-link status.
 */
package com.nordevia.business.leads.details.viewmodel

import com.library.modal.lead.Attachment
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PaymentLink
import com.nordevia.business.leads.model.PendingCall
import java.util.HashMap

interface LeadDetailsNavigator {
    fun followUpdate(time: String?, followUpPresent: Boolean)
    fun callMaskingResponse(contact: String?)
    fun handleError(throwable: Throwable?)
    fun showMessage(message: String?)
    fun handleSuccess(message: String?)
    /**
     * Both parameters have defaults, so a plain onCallConnect() reports success with no
     * PendingCall.
     */
    fun onCallConnect(call: PendingCall? = null, success:Boolean = true)
    fun stageChanged(filterList: HashMap<String, String>)
    fun callCtaClicked(data: LeadsData?)
    fun chatCtaClicked(data: LeadsData?)
    fun quoteCtaClicked(data: LeadsData?)
    fun paymentCtaClicked(data: LeadsData?)
    fun onTagClick(data: Attachment?)
    /**
     * The empty default body means implementers override this only if they react to payment-link
     * updates.
     */
    fun resPaymentStatusUpdated(paymentLink: PaymentLink, isNew: Boolean){}
}
