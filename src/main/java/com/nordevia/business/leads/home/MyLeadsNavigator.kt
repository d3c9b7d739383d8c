/*
 * Declares callbacks through which card and CTA taps, stage and sub-stage changes, errors,
 * messages, call results, agent assignment and association clicks reach the implementer.
 * otherCtaClicked passes the tapped CTA's Constant.clickActionType, which may be null.
 * changeSubStage treats the request as cancelable unless the caller passes false. stageChanged
 * here accepts a null filter map.
 */
package com.nordevia.business.leads.home

import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.business.leads.utils.Constant
import com.nordevia.homepage.models.Associations

interface MyLeadsNavigator {

    fun chatCtaClicked(leadsData: LeadsData?)

    fun onCardClicked(leadsData: LeadsData?)

    fun callCtaClicked(leadsData: LeadsData?)

    fun paymentCtaClicked(leadsData: LeadsData?)

    fun quoteCtaClicked(leadsData: LeadsData?)

    fun otherCtaClicked(leadsData: LeadsData?, ctaText: Constant.clickActionType?)

    fun stageChanged(filters: HashMap<String, String>?)

    fun changeStageClick(stageList: Array<String>?, stage: String?, leadsData: LeadsData?)

    fun changeSubStage(currStage:Int, leadsData: LeadsData?, currSubStage: String?, isCancelable: Boolean = true) 

    fun handleError(error: Throwable?)

    fun showMessage(message: String?)

    fun onCallConnect(success: Boolean, model: PendingCall?)

    fun agentAssigned(message: String?)

    fun clickWithAssociation(list: List<Associations>?)
}
