/*
 * Callback SettingsViewModel uses to report a logout: 1 for a non-null response, 0 on error.
 */
package com.nordevia.settings

interface SettingNavigator {
    fun manageLogoutResponse(type: Int?)
}
