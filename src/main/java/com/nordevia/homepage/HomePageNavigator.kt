package com.nordevia.homepage

import com.library.modal.profile.ModalBadgeDetails

interface HomePageNavigator {
    fun handleError(type: String)
    /**
     * These callbacks default to no-ops, so implementers may override them selectively.
     */
    fun onGetNotificationCountResponse(type: Int, unreadCount: String?) {}

    fun onGetMessageCountResponse(type: Int, unreadCount: String?) {}

    fun onGetBadgeResponse(type: Int = 0, list: ModalBadgeDetails? = null)
}
