package com.library.commonlib.cms

import androidx.recyclerview.widget.RecyclerView

/**
 * Listener on an auto-scrolling carousel of the CMS list: once the user drags the carousel, its auto
 * scroll stops (CmsUtils.manageAutoScroll cancels the timer for any state but idle).
 */
class AutoScrollListener(private val cms: CmsUtils, position: Int) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            cms.manageAutoScroll(newState, recyclerView.layoutManager)
        }
    }
}
