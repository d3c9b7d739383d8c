/*
 * DeviceLogAPI subclass whose completion callback ignores the returned status.
 */
package com.nordevia.loginsignup

import com.library.commonlib.analytic.DeviceLogAPI

class LoginSignUpActivityCallDeviceInfoApiDeviceLogApiClosure : DeviceLogAPI() {
    override fun onComplete(status: String) {}
}
