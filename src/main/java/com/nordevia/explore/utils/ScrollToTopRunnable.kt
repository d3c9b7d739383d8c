/*
 * Jumps a RecyclerView to its first item when run. For the two ExoPlayer recycler subclasses it
 * then calls triggerRecyclerScrollEvent, while any other RecyclerView is only scrolled.
 */
package com.nordevia.explore.utils

import androidx.recyclerview.widget.RecyclerView
import com.nordevia.explore.library.RecyclerViewNestedExoPlayer
import com.nordevia.explore.library.RecyclerViewVarticalExoPlayer

/**
 * Scroll to 0th position runnable.
 */
internal class ScrollToTopRunnable(private val view: RecyclerView) : Runnable {

    override fun run() {
        view.scrollToPosition(0)
        when (view) {
            is RecyclerViewNestedExoPlayer -> (view as RecyclerViewNestedExoPlayer).triggerRecyclerScrollEvent()
            is RecyclerViewVarticalExoPlayer -> (view as RecyclerViewVarticalExoPlayer).triggerRecyclerScrollEvent()
        }
    }
}
