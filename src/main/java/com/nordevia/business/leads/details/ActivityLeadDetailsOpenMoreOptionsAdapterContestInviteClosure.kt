/*
 * Bottom-sheet list adapter that turns a tapped option label into an action on the lead details
 * screen. Each tap first dismisses the sheet and then checks the label. WhatsApp and Email must
 * match exactly, while the other options match by substring. A label that matches nothing does
 * nothing.
 */
package com.nordevia.business.leads.details

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.commonlib.share.utils.ShareUtils
import com.nordevia.business.leads.home.AdapterStringList

class ActivityLeadDetailsOpenMoreOptionsAdapterContestInviteClosure internal constructor(
    private val items: ArrayList<String>,
    private val dialog: BottomSheetDialog,
    private val details: ActivityLeadDetails
) : AdapterStringList(items) {

    override fun onItemClick(pos: Int) {
        dialog.dismiss()
        when {
            items[pos] == "WhatsApp" -> {
                // A contact ending in "xxx" makes it show loading, set the action flag and ask the
                // view model for the contact instead of opening WhatsApp.
                if (details.leadsData!!.lead!!.contact!!.endsWith("xxx")) {
                    details.showLoading()
                    details.isActionEnabled = true
                    details.leadDetailsViewModel!!.getMaskedContact(details.leadDetailsViewModel!!.currentLeadsData)
                } else {
                    details.commonFunction.openWhatsAppContact(
                        details.leadsData!!.lead!!.contact!!,
                        details
                    )
                    details.trackAction("whatsapp_intiated")
                }
            }
            items[pos] == "Email" -> {
                // Opens a mail intent to the lead's email with a subject naming the assignee and
                // an empty body.
                ShareUtils.openGmailIntent(
                    details,
                    details.leadsData!!.lead!!.email,
                    "Follow up from ${details.leadsData!!.assignedTo}",
                    ""
                )
                details.trackAction("email_intiated")
            }
            items[pos].contains("Change Intent") -> {
                details.showFilterDialog()
                details.trackAction("change_intent")
            }
            items[pos].contains("Edit Lead") -> {
                details.showEditLeadDialog()
                details.trackAction("lead_edit")
            }
            items[pos].contains("Create Voucher") -> {
                details.openFlutterLeadPage()
                details.trackAction("create_voucher")
            }
        }
    }
}
