/*
 * DeviceLogAPI subclass whose onComplete ignores the returned status entirely.
 */
package com.nordevia.loginsignup

import com.library.commonlib.analytic.DeviceLogAPI

class ActivityLoginSignUpCallDeviceInfoApiDeviceLogApiClosure internal constructor() : DeviceLogAPI() {
    override fun onComplete(status: String) {}
}
