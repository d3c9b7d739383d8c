/*
 * Declares three callbacks that return nothing; both onTagFriendClick arguments have defaults, so
 * callers may omit them.
 */
package com.nordevia.publishtrip.utils

interface PublishTripUtilsInterface {
    fun onClickSaveMedia()
    fun onPostPublishPopupDismiss()
    fun onTagFriendClick(
        shouldOpenProfile: Boolean = false,
        id: String = ""
    )
}
