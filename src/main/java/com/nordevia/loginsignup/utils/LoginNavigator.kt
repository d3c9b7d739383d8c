/*
 * Declares callbacks an implementer supplies for errors, loader visibility, opening screens, a
 * device-info call and analytics logging; several parameters accept null.
 */
package com.nordevia.loginsignup.utils

interface LoginNavigator {

    fun handleError(throwable: Throwable?)

    fun openMainActivity()

    fun openOnBoarding()

    fun onBoardingSuccess(message: String?)

    fun manageLoader(isShowing: Boolean)

    fun callDeviceInfoApi()

    fun logAnalyticsEvents(event: String?, provider: String?)
}
