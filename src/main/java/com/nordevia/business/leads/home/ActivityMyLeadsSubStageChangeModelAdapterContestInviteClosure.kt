/*
 * Handles a sub-stage pick from a bottom sheet for one lead. It closes the dialog, builds a
 * request from the selected tab's stage, the position, the purchase id and the SUB_STAGE type, and
 * sends it only when the stage really changes.
 */
package com.nordevia.business.leads.home

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.config.SubStageModel

class ActivityMyLeadsSubStageChangeModelAdapterContestInviteClosure internal constructor(
    list: List<SubStageModel>,
    private val leads: ActivityMyLeads,
    private val dialog: BottomSheetDialog,
    private val position: String,
    private val leadData: LeadsData,
    private val currentName: String,
    private val stageMap: Map<String, SubStageModel>
) : AdapterSubStages(list, leads) {
    override fun onItemClick(model: SubStageModel) {
        dialog.dismiss()
        val request: MutableMap<String?, Any?> =
            HashMap()
        // The source stage is the type of whichever filter tab is currently selected.
        request["from_stage"] = leads.filterTabs[leads.selectedTabIndex].type
        request["pos"] = position
        request["id"] = leadData.leadPurchaseId
        request["type"] = ActivityMyLeads.StageType.SUB_STAGE.toString()
        // Choosing the sub-stage already shown, compared by text, only closes the dialog and sends
        // nothing.
        if (currentName != model.text) {
            // The target is looked up in stageMap by the chosen model.
            request["to_stage"] = leads.commonFunction.getKeysByValue(
                stageMap,
                model
            )
            leads.updateLeadStage(request)
        }
    }
}
