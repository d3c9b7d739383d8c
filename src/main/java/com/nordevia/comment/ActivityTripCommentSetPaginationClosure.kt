/*
 * Pages trip comments as the list scrolls. From page 2 on, with a network and loaded comments, it
 * shows the footer and loads offset 10 × (page − 1), sorted by the filter label's tag.
 */
package com.nordevia.comment

import androidx.recyclerview.widget.LinearLayoutManager

import com.library.commonlib.RecyclerOnScrollListener

class ActivityTripCommentSetPaginationClosure(lm: LinearLayoutManager?,
                                    private val activity: ActivityTripComment) : RecyclerOnScrollListener(lm, 2) {


    override fun onLoadMore(pageNumber: Int) {
        try {
            val newPage = pageNumber - 1;
            if (activity.isNetworkConnected() && activity.viewModel?.modalTripComments?.value != null && newPage >= 1) {
                activity.adapter?.setIsProgress(true)
                // The tag holds the value of the filter picked in the sheet. Until one is picked,
                // sort falls back to "desc".
                val sort = if (activity.viewDataBinding?.textFilter?.tag != null)
                    activity.viewDataBinding?.textFilter?.tag as String
                else "desc"
                activity.loadComments(10 * newPage, sort)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onScroll(newState: Int) {}
}
