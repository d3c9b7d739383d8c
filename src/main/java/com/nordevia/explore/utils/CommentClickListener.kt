/*
 * Forwards a click from any view to the card's comment row, so that row's own click handler does
 * the work.
 */
package com.nordevia.explore.utils

import android.view.View
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding

/**
 * Comment click listener.
 */
internal class CommentClickListener(val binding: IncludeExplorePhotovideoBlogBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        binding.includeExploreCardAction.linearComment.performClick()
    }
}
