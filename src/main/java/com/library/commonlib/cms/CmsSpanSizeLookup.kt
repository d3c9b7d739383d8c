package com.library.commonlib.cms

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span sizes of the CMS list: a grid card takes spanCount / cards per row (2 per row in 120 spans
 * gives 60), every other row (page header, container header, carousel, loader) the full width.
 */
class CmsSpanSizeLookup(private val layoutManager: GridLayoutManager, private val cms: CmsUtils) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return try {
            // adapter position 0 is the page header, so list item i sits at position i + 1
            val data = cms.getItemList().getOrNull(position - 1)?.data
            if (data?.layout.equals("grid", true)) layoutManager.spanCount / data?.cardsPerRowApp!!.toFloat().toInt()
            else layoutManager.spanCount
        } catch (e: Exception) {
            layoutManager.spanCount
        }
    }
}
