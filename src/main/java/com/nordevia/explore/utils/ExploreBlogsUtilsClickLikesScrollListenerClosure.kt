package com.nordevia.explore.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import com.library.modal.trip.ModelUsers
import java.util.concurrent.atomic.AtomicReference

/**
 * Get user like load more listener.
 */
class ExploreBlogsUtilsClickLikesScrollListenerClosure(private val context: Context, private val ref: AtomicReference<ModelUsers?>,
                          private val apiUtils: ExploreBlogsUtilsClickLikesApiUtilsClosure, private val userId: String, manager: LinearLayoutManager, layoutManager: LinearLayoutManager?, threshold: Int)
    : RecyclerOnScrollListener(layoutManager, threshold) {
    override fun onScroll(newState: Int) {

    }

    /**
     * The page is one less than pageNumber, and each page is 10 items. For example, pageNumber 3
     * gives page 2 and offset 20.
     */
    override fun onLoadMore(pageNumber: Int) {
        val page = pageNumber - 1

        try {
            if (Connectivity.isConnected(context)) {
                // Nothing is fetched until a first response has filled ref, and page 0 is never
                // requested here.
                if (ref.get() != null && page >= 1) {
                    apiUtils.hitGetAllLikes(page * 10, userId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
