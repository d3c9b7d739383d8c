/*
 * Sub-stage picker adapter. A tap dismisses the sheet and builds a SUB_STAGE change map whose
 * target is the key in the given map that points to the tapped model.
 */
package com.nordevia.business.leads.details

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevia.business.leads.home.AdapterSubStages
import com.nordevia.business.leads.model.config.SubStageModel

class ActivityLeadDetailsSubStageChangeModelAdapterContestInviteClosure internal constructor(
    list: List<SubStageModel>,
    private val details: ActivityLeadDetails,
    private val dialog: BottomSheetDialog,
    private val map: Map<String, SubStageModel>
) : AdapterSubStages(list, details) {

    override fun onItemClick(model: SubStageModel) {
        dialog.dismiss()
        HashMap<String, Any?>().apply {
            put("from_stage", details.leadsData!!.convertedStatus)
            put("id", details.leadsData!!.leadPurchaseId)
            put("type", ActivityLeadDetails.StageType.SUB_STAGE.toString())

            val sub = details.commonFunction.getKeysByValue(map, model)

            // Confirmation is requested only when that key differs from the lead's current
            // sub-stage, so tapping the current one only closes the sheet.
            if (details.leadsData!!.subConvertedStatus != sub) {
                put("to_stage", sub)
                details.confirmSubStageChange(this)
            }
        }
    }
}
