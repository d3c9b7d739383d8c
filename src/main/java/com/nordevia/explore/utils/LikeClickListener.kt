/*
 * Forwards a click from any view to the card's like count text, so that view's own click handler
 * does the work.
 */
package com.nordevia.explore.utils

import android.view.View
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding

/**
 * Like click listener.
 */
internal class LikeClickListener(val binding: IncludeExplorePhotovideoBlogBinding): View.OnClickListener {

    override fun onClick(view: View) {
        binding.includePostCount.textLike.performClick()
    }
}
