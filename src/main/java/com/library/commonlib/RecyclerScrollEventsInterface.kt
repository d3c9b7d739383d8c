/*
 * Callbacks for receiving scroll offsets and up or down scrolls.
 */
package com.library.commonlib

interface RecyclerScrollEventsInterface {

    fun onScrolled(dx: Int, dy: Int)

    fun onScrollUp()

    fun onScrollDown()
}
