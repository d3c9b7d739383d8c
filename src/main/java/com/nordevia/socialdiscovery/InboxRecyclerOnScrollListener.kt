/*
 * Requests more inbox chats when the scroll listener asks for another page, passing the number of
 * groups already loaded.
 */
package com.nordevia.socialdiscovery

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.RecyclerOnScrollListener

class InboxRecyclerOnScrollListener(
    private val activity: ActivitySocialDiscovery,
    layoutManager: RecyclerView.LayoutManager?
) : RecyclerOnScrollListener(layoutManager as LinearLayoutManager, 2) {

    override fun onLoadMore(pageNumber: Int) {
        val previousPage = pageNumber - 1
        // Page numbers below 2 do nothing, so the first page is never requested from here.
        if (previousPage >= 1) {
            activity.run {
                // The !! throws if the group list is null at this point.
                viewModel?.hitGetAllInboxChat(
                    viewModel?.groupModal?.value?.data?.groups?.size!!
                )
            }
        }
    }

    /**
     * Scroll state changes are ignored.
     */
    override fun onScroll(newState: Int) {

    }
}
