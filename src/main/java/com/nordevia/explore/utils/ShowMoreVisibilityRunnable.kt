/*
 * Shows Show More only when the caption's lines exceed its limit, e.g. 5 lines over maxLines 3.
 * Before layout, lineCount is 0, which keeps it hidden.
 */
package com.nordevia.explore.utils

import android.view.View
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding

/**
 * Handle more visibility of caption.
 */
internal class ShowMoreVisibilityRunnable(val binding: IncludeExplorePhotovideoBlogBinding): Runnable {

    override fun run() {
        binding.textShowMore.visibility = if(binding.textCaption.lineCount > binding.textCaption.maxLines)
            View.VISIBLE else View.GONE
    }
}
