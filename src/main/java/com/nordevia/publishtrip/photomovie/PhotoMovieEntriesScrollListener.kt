/*
 * Scroll listener for the photo movie entries list that requests further pages and hands scroll
 * state to the feed helper for video playback handling.
 */
package com.nordevia.publishtrip.photomovie

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener

class PhotoMovieEntriesScrollListener(
    private val linearManager: LinearLayoutManager,
    private val activityPhotoMovieCreator: ActivityPhotoMovieCreator
) : RecyclerOnScrollListener(linearManager) {

    override fun onLoadMore(page: Int) {
        try {
            // Page 1 never triggers a request; later pages map to an offset of ten per page, so
            // page 3 asks from 20. Errors are printed, not rethrown.
            if (Connectivity.isConnected(activityPhotoMovieCreator) && page > 1)
                activityPhotoMovieCreator.mediaEditorApi?.hitGetPhotoMovieEntriesApi((page - 1) * 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onScroll(newState: Int) {
        // The recycler view must exist, or the non-null assertion throws here.
        activityPhotoMovieCreator.feedUtils?.manageVideoStatusFromParentList(
            linearManager,
            newState,
            activityPhotoMovieCreator.activityBinding?.includePhotoMovieInto?.exoplayerRecyclerview!!,
            1,
            activityPhotoMovieCreator.mediaEditorApi?.modelPhotoMovieEntries?.data?.items
        )
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }
}
