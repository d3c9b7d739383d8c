/*
 * Handles taps on the sort-option bottom sheet. It closes the dialog, stores a normalized sort key
 * in shared Constant state, logs, then applies the chosen label as a sort filter.
 */
package com.nordevia.business.leads.home

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordevia.business.utils.Constant
import java.util.Locale

class ActivityMyLeadsOpenSortOptionsAdapterContestInviteClosure internal constructor(
    private val list: ArrayList<String>,
    private val dialog: BottomSheetDialog,
    private val leads: ActivityMyLeads
) : AdapterStringList(list) {
    override fun onItemClick(pos: Int) {
        dialog.dismiss()
        // Each space becomes an underscore and the text is lowercased in the English locale, so
        // "Price Low" becomes "price_low".
        Constant.sortOption = Regex(" ").replace(
            list[pos]!!, "_"
        ).lowercase(Locale.ENGLISH)
        leads.logEvent("sort: ")
        leads.applyFilter(
            list[pos],
            "sort"
        )
    }
}
