package com.nordevia.explore.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.commonlib.Connectivity
import com.library.commonlib.RecyclerOnScrollListener
import kotlin.jvm.internal.Ref

/**
 * Get user like load more listener.
 */
class LikesScrollListener(layoutManager: LinearLayoutManager, private val context: Context, private val continueId: Ref.ObjectRef<Any>,
                          private val apiUtils: LikesApiUtils, private val tripId: String)
    : RecyclerOnScrollListener(layoutManager, 2) {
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
                // Nothing is fetched until a first response has filled continueId, and page 0 is
                // never requested here.
                if (continueId.element != null && page >= 1) {
                    apiUtils.hitGetAllLikes(page * 10, tripId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
