/*
 * Handles a tap in the comment filter sheet. It closes the sheet, shows the entry's Title on the
 * filter label and keeps its value in the label's tag. It then reloads comments with offset -1 and
 * that value as sort, clears reply and scroll state, and logs a filter_ click event.
 */
package com.nordevia.comment

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ActivityTripCommentOpenFilterSelectionPopupAdapterContestInviteClosure(
    private val list: ArrayList<HashMap<String, String?>>,
    private val dialog: BottomSheetDialog,
    private val activity: ActivityTripComment
) : AdapterFilters(list) {
    override fun onItemClick(pos: Int) {
        dialog.dismiss()
        activity.setSwipeRefreshing(true)
        activity.viewDataBinding?.textFilter?.text =
            list[pos]["Title"]
        activity.viewDataBinding?.textFilter?.tag =
            list[pos]["value"]
        activity.loadComments(-1, list[pos]["value"].toString())
        activity.resetReplyState()
        activity.paginationListener?.reSetscroll()
        activity.sendAnalyticEvent(
            "filter_" + list[pos]["Title"], "click"
        )
    }
}
