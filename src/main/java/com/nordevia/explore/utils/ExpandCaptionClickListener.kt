/*
 * Shows the full caption on click by lifting the line limit and the ellipsis and hiding Show More.
 * ShowMoreVisibilityRunnable then also keeps Show More hidden.
 */
package com.nordevia.explore.utils

import android.view.View
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding

/**
 * Expand caption click listener.
 */
internal class ExpandCaptionClickListener(val binding: IncludeExplorePhotovideoBlogBinding) : View.OnClickListener {

    override fun onClick(view: View?) {
        binding.textCaption.maxLines = Int.MAX_VALUE
        binding.textCaption.ellipsize = null
        binding.textShowMore.visibility = View.GONE
    }
}
