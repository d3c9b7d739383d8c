/*
 * Stage picker adapter. A tap dismisses the sheet and builds a map holding the lead's current
 * stage, purchase id, the STAGE type and the chosen stage name. It then hands the map to the
 * screen for confirmation.
 */
package com.nordevia.business.leads.details

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevia.business.leads.home.AdapterStages
import com.nordevia.business.leads.model.config.StageModel

class ActivityLeadDetailsStageChangeModelAdapterContestInviteClosure internal constructor(
    list: List<StageModel>,
    private val dialog: BottomSheetDialog,
    private val details: ActivityLeadDetails
) : AdapterStages(list) {

    override fun onItemClick(stageModel: StageModel) {
        dialog.dismiss()
        HashMap<String, Any?>().apply {
            put("from_stage", details.leadsData!!.convertedStatus)
            put("id", details.leadsData!!.leadPurchaseId)
            put("type", ActivityLeadDetails.StageType.STAGE.toString())

            // Any exception here only prints its trace, so no confirmation follows.
            try {
                put("to_stage", stageModel.name)
                details.confirmStageChange(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
