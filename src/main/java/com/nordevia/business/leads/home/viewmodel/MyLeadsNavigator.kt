/*
 * Declares the callbacks that an implementer receives for lead card taps, the call, chat, quote,
 * payment and other actions, stage and sub-stage changes, call connection results, messages, agent
 * assignment and errors.
 */
package com.nordevia.business.leads.home.viewmodel

import com.library.modal.Associations
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.business.utils.Constant

interface MyLeadsNavigator {
    fun clickWithAssociation(associations: List<Associations>?)

    fun onCardClicked(leadsData: LeadsData?)

    fun clickNotificationFilter()

    fun stageChanged(filters: HashMap<String, String>?)

    fun callCtaClicked(leadsData: LeadsData?)

    fun chatCtaClicked(leadsData: LeadsData?)

    fun quoteCtaClicked(leadsData: LeadsData?)

    fun paymentCtaClicked(leadsData: LeadsData?)

    fun otherCtaClicked(leadsData: LeadsData?, ctaText: Constant.ClickActionType?)

    fun changeStageClick(substageInterest: Array<String>?, currentStage: String?, leadsData: LeadsData?)

    /**
     * isVisible defaults to true for callers that omit it, and an implementing override inherits
     * that default because it cannot declare its own.
     */
    fun changeSubStage(selectedItemPos: Int, leadsData: LeadsData?,  title: String?, isVisible: Boolean=true)

    fun onCallConnect(is_call_connected: Boolean, model: PendingCall?)

    fun showMessage(message: String?)

    fun agentAssigned(message: String?)

    fun handleError(throwable: Throwable?)

}
