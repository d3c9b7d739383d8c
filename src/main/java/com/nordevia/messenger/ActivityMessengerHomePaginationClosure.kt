/*
 * Pagination listener for the messenger home list that, on each load-more call, asks the home
 * screen for more groups unless no groups are loaded yet.
 */
package com.nordevia.messenger

import androidx.recyclerview.widget.LinearLayoutManager

import com.library.commonlib.RecyclerOnScrollListener

class ActivityMessengerHomePaginationClosure internal constructor(manager: LinearLayoutManager, private val home: ActivityMessengerHome)
        : RecyclerOnScrollListener(manager) {

    override fun onLoadMore(page: Int) {
        if (home.messengerUtils!!.modelGroupsData.data != null) {
            if (home.messengerUtils!!.modelGroupsData.data.groups.isNotEmpty()) {
                // Passes the count of groups already held rather than the page number.
                home.loadMoreGroups(home.messengerUtils!!.modelGroupsData.data.groups.size)
            }
        }
    }

    override fun onScroll(newState: Int) {

    }
}
