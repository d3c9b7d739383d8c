/*
 * Binds customer details for ActivityCollectPayment through LeadPaymentDetailsAdapter, ignoring
 * CTA clicks; long-press copying still works.
 */
package com.nordevia.payment

import com.nordevia.payment.model.CustomerDetail

class ActivityCollectPaymentInitAdapterLeadDetailsAdapterDetailsClosure internal constructor(
    details: List<CustomerDetail>?,
    context: ActivityCollectPayment
) : LeadPaymentDetailsAdapter(details, context) {

    override fun onCtaClick() {
    }
}
