/*
 * On each page change in the full-view gallery, the video player state stored under playerKey
 * moves to the selected position, and the media counter is refreshed for mediaCount items.
 */
package com.nordevia.lead

import androidx.viewpager2.widget.ViewPager2
import com.library.commonlib.utils.VideoPlayerUtils
import com.nordevia.lead.databinding.LeadDialogMediaBinding

class ActivityLeadgenOpenFullViewGalleryClosure(private val playerKey: String, private val leadgen: ActivityLeadgen, private val mediaBinding: LeadDialogMediaBinding, private val mediaCount: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        VideoPlayerUtils.managePlayerObjectForNestedList(playerKey, 0, position)
        leadgen.updateMediaCounter(mediaBinding, mediaCount)
    }
}
