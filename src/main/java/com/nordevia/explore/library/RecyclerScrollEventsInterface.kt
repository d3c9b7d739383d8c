/*
 * Callbacks for reporting downward and upward scrolling of a list.
 */
package com.nordevia.explore.library

interface RecyclerScrollEventsInterface {

    fun onScrollDown()

    fun onScrollUp()


}
