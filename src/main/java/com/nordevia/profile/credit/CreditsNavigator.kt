package com.nordevia.profile.credit

/**
 * Screens of the credits pages: results of CreditsViewModel requests (type "credit") and the
 * benefits tab's jumps to the earn and redeem tabs.
 */
interface CreditsNavigator {
    fun onApiSuccess(type: String, model: Any?)
    fun onApiError(type: String, throwable: Throwable)
    fun onClickEarnSection()
    fun onClickTravelSection()
}
