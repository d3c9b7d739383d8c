/*
 * Runs DeviceLogAPI with an onComplete that ignores the returned status.
 */
package com.nordevia.loginsignup.view

import com.library.commonlib.analytic.DeviceLogAPI

class LoginSignUpActivityCallDeviceInfoApiDeviceLogApiClosure internal constructor() : DeviceLogAPI() {
    override fun onComplete(status: String) {}
}
