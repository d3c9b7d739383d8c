/*
 * One callback for reporting a failure, whose type may be null.
 */
package com.nordevia.loginsignup.viewmodal

interface OnboardingNavigator {
    fun handleError(throwable: Throwable?, type: String?)
}
