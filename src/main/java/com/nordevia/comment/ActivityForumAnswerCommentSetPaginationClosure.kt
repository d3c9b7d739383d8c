/*
 * Loads further pages of an answer's comments as the list scrolls. From page 2 on, when the
 * network is up and a first comment load exists, it shows the adapter's footer and requests
 * comments at offset 10 × (page − 1); for example, page 3 asks from offset 20.
 */
package com.nordevia.comment

import androidx.recyclerview.widget.LinearLayoutManager

import com.library.commonlib.RecyclerOnScrollListener

class ActivityForumAnswerCommentSetPaginationClosure(
    lm: LinearLayoutManager?,
    private val activity: ActivityForumAnswerComment) : RecyclerOnScrollListener(lm, 2) {


    override fun onLoadMore(pageNumber: Int) {
        var newPage = 0
        try {
            newPage = pageNumber - 1;
            if (activity.isNetworkConnected() && activity.viewModel?.modalTripComments?.value != null && newPage >= 1) {
                activity.adapter?.setIsProgress(true)
                activity.viewModel?.getCommentsDataApi(activity.answerId.toString(), 10 * newPage)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onScroll(newState: Int) {}
}
