/*
 * Callbacks the badge view model uses to pass the latest badge activity and request failures back
 * to its screen.
 */
package com.nordevia.profile.earnbadge.viewmodal

import com.library.modal.profile.ModalBadgeDetails

interface NavigatorEarnBadges {

    fun onGetLatestBadgeActivityResponse(model: ModalBadgeDetails?)
    fun handleError(throwable: Throwable?, type:String)
}
