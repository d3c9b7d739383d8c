/*
 * Handles taps on the search-option bottom sheet. It closes the dialog, maps positions 0 to 2 to a
 * search filter key or position 3 to the date filter, then asks the activity to apply the search.
 */
package com.nordevia.business.leads.home

import com.google.android.material.bottomsheet.BottomSheetDialog

class ActivityMyLeadsOpenSearchOptionsAdapterContestInviteClosure internal constructor(
    list: ArrayList<String>, private val dialog: BottomSheetDialog,
    private val leads: ActivityMyLeads
) : AdapterStringList(
    list
) {
    override fun onItemClick(pos: Int) {
        dialog.dismiss()
        when (pos) {
            0 -> leads.setSearchFilter(
                "destination"
            )
            1 -> leads.setSearchFilter(
                "departure_city"
            )
            2 -> leads.setSearchFilter(
                "name_email"
            )
            3 -> leads.openDateFilter(
                "date"
            )
        }
        // This runs for every tapped position, including ones outside 0 to 3 that set no filter.
        leads.applySearch(
            null,
            "apply_search"
        )
    }

}
