package com.library.commonlib.cms

import androidx.recyclerview.widget.GridLayoutManager
import com.library.commonlib.NewsfeedRecyclerOnScrollListener

/**
 * Paging and auto-scroll listener of the CMS list: a page request goes to CmsUtils.loadNextPage and
 * each scroll state change to CmsUtils.manageAutoScroll.
 */
class CmsScrollListener(private val layoutManager: GridLayoutManager, private val cms: CmsUtils) :
    NewsfeedRecyclerOnScrollListener(layoutManager) {

    override fun onHide() {}

    override fun onShow() {}

    override fun onLoadMore(currentPage: Int) {
        cms.loadNextPage(currentPage)
    }

    override fun onScroll(newState: Int) {
        cms.manageAutoScroll(newState, layoutManager)
    }
}
