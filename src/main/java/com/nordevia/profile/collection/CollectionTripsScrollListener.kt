/*
 * Requests more trips for a collection as the list nears its end, and keeps feed video playback in
 * step with scroll state. It reads the view model, FeedUtils and binding from the owning
 * ActivityCollectionDetails on every call, so each of them may still be null at that moment.
 */
package com.nordevia.profile.collection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.Connectivity
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener

class CollectionTripsScrollListener(layoutManager: LinearLayoutManager, private val collectionDetails: ActivityCollectionDetails) : EndlessRecyclerOnScrollListener(layoutManager) {
    override fun onLoadMore(page: Int) {

        try {
            // Page 1 is skipped, and later pages fetch only while connected, at offset (page - 1)
            // * 10; for example, page 3 requests offset 20.
            if (Connectivity.isConnected(collectionDetails) && page > 1) collectionDetails.viewModel?.getTripsForNextPage((page - 1) * 10, collectionDetails.collectionId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val feedUtils = collectionDetails.feedUtils
        if (feedUtils != null)
            // This runs after the base class handles the state change, and is skipped when the
            // activity has no FeedUtils.
            feedUtils.manageVideoStatusFromParentList(recyclerView.layoutManager, newState, collectionDetails.viewDataBinding?.exoplayerRecyclerview, 1, collectionDetails.viewModel?.collectionModel?.value?.items)
    }
}
