/*
 * Keeps the media pager and its button in step. Selecting a page plays that item, pauses the
 * previous player and relabels the see-all-media button with a position count.
 */
package com.nordevia.lead

import androidx.viewpager2.widget.ViewPager2
import com.library.R
import com.library.commonlib.recyclerviewmedia.AdapterPhotoVideoAllMedia

class ActivityLeadgenSetMediaPagerClosure(private val media: AdapterPhotoVideoAllMedia, private val mediaList: List<*>, private val leadgen: ActivityLeadgen) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        media.playIndexThenPausePreviousPlayer(position)
        // The count is appended only when there is more than one item. For example, position 1 of
        // 4 items gives " ( 2/4 )".
        val listSize = if (mediaList.size > 1) " ( " + (position + 1) + "/" + mediaList.size + " )" else ""
        leadgen.binding?.viewAllMediaCta?.text = leadgen.getString(R.string.see_all_media) + listSize
    }

}
