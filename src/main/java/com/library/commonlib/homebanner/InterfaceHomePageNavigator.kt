package com.library.commonlib.homebanner

/**
 * Callbacks of the home page host: its view model reports API results, and its feed fragments
 * report the first page loaded and the scroll direction.
 */
interface InterfaceHomePageNavigator {

    fun onFirstPageLoadedEvent(isFromPullToRefresh: Boolean, pageType: String)

    fun onScrollDown()

    fun onScrollUp()

    fun onApiError(type: String)

    fun onApiResponseSuccess(type: String, any: Any?)
}
