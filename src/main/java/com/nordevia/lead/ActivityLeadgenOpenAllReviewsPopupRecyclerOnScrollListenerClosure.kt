/*
 * Pages the reviews list in steps of ten. Page n requests reviews starting at offset (n-1)*10 and
 * shows the adapter's progress row.
 */
package com.nordevia.lead

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.RecyclerOnScrollListener

internal class ActivityLeadgenOpenAllReviewsPopupRecyclerOnScrollListenerClosure(private val leadgen: ActivityLeadgen, manager: RecyclerView.LayoutManager?) : RecyclerOnScrollListener(manager as LinearLayoutManager?, 2) {
    override fun onScroll(state: Int) {}
    override fun onLoadMore(page: Int) {
        // A page is requested only while its offset is below totalReviews. For example, page 3
        // gives offset 20 and loads only if there are more than 20 reviews.
        if (leadgen.viewModel?.reviewModel?.totalReviews!! > (page - 1) * 10) {
            leadgen.viewModel?.getPackageReview(leadgen.viewModel?.leadGenModel?.data?.id.toString(), (page - 1) * 10)
            leadgen.reviewsAdapter?.setIsProgress(true)
        }
    }
}
