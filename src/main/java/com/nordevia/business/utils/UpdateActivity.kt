/*
 * Declares how a screen is told about a pending call and its modal type.
 */
package com.nordevia.business.utils

import com.nordevia.business.leads.model.PendingCall

interface UpdateActivity{
    fun updatePendingCall(leadData: PendingCall?, pendingModalType: Constant.PendingModalType)
}
