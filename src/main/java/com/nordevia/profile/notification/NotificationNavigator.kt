/*
 * Callback through which the notification view model reports failed requests.
 */
package com.nordevia.profile.notification

interface NotificationNavigator {
    fun handleError(throwable: Throwable, type: String)
}
