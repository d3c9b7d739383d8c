package com.library.commonlib.otp

import kotlin.Unit

/**
 * Callback for the SMS receiver registration that does nothing; the shared instance avoids
 * creating a new object for each registration.
 */
internal class OtpVerifyUtilsRegisterSmsReceiverClosure : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        accept(p1)
    }

    fun accept(it: Void?) {
        // The result of the SMS receiver registration is ignored.
    }

    companion object {
        val instance = OtpVerifyUtilsRegisterSmsReceiverClosure()
    }
}
