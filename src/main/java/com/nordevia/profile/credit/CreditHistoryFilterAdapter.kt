/*
 * Handles a tap on a credit-history filter option. It closes the sheet and, for a new choice,
 * stores the selection, updates the label, reloads history with that option's filter value and
 * resets scrolling.
 */
package com.nordevia.profile.credit

import com.google.android.material.bottomsheet.BottomSheetDialog

class CreditHistoryFilterAdapter(
    private val dialog: BottomSheetDialog,
    private val history: FragmentCreditHistory,
    list: ArrayList<Pair<String, String>?>
) : AdapterCreditFilter(list) {

    override fun onItemClick(pos: Int) {
        dialog.dismiss()
        // Tapping the current option only closes the sheet, without reloading.
        if (history.selectedIndex == pos) return
        history.selectedIndex = pos
        history.commonUtils.showAppLoader(history.requireActivity(), true)
        history.binding?.textCta?.text = history.filters?.get(pos)?.first
        history.viewModel?.hitGetCreditHistoryApi("0", filter = history.filters?.get(pos)?.second)
        history.scrollListener?.reSetscroll()
        history.sendGaEvent("credit_filter_option", "click")
    }
}
