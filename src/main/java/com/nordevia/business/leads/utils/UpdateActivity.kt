/*
 * Callback contract for passing a pending call and modal type onward.
 */
package com.nordevia.business.leads.utils

import com.nordevia.business.leads.model.PendingCall

interface UpdateActivity {
    fun updatePendingCall(pendingCall: PendingCall?, type: Constant.pendingModalType)
}
