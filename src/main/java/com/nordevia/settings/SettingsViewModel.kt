/*
 * Sends the logout request from the settings screen and reports the outcome to the
 * SettingNavigator: 1 when a non-null response arrives, 0 when the request fails.
 */
package com.nordevia.settings

import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import javax.inject.Inject
import org.json.JSONObject

class SettingsViewModel @Inject
constructor(
    appApiHelper: AppApiHelper,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<SettingNavigator>(appApiHelper, schedulerProvider) {
    fun hitLogoutApi(deviceId: String?, authId: String) {
        // The body has the shape {"User": {"device_id": ..., "authid": ...}}; a null deviceId
        // leaves "device_id" out, because org.json's put removes the key when the value is null.
        val `object` = JSONObject()
        val user = JSONObject()
        user.put("device_id", deviceId)
        user.put("authid", authId)
        `object`.put("User", user)

        // The request goes to "ApiUsers/logout" under the PHP_OLD API type, and the subscription
        // is held in the inherited compositeDisposable. A null response reports neither code to
        // the navigator.
        this.compositeDisposable.add(appApiHelper.postJson(ApiEndPoint.ApiType.PHP_OLD.toString(), "ApiUsers/logout", null, `object`)
            .doOnSuccess { responseModel: String? ->
                if (responseModel != null) {
                    // Runs before observeOn, on the thread that delivers the answer: AppApiHelper's
                    // Volley queue delivers on the main thread (io only queues the request).
                    navigator?.manageLogoutResponse(1)
                }
            }
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .subscribe({ s: String? -> IgnoreLogoutResponse.ignoreLogoutResponse(s) }, { throwable: Throwable? -> navigator?.manageLogoutResponse(0) }))
    }
}
