package com.nordevia.explore.utils

/**
 * Lets the feed helpers ask their screen to redraw one card after a click changed its data.
 */
interface ExploreBlogInterface {

    fun notifyAdapter(position: Int)
}
