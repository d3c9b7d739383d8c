/*
 * Gives seven constants the codes 0 to 6; ofRaw matches on the raw field rather than the ordinal
 * and returns null on a miss.
 */
package com.library.flutter

enum class FlutterEnumMethodInvokeFlutterToNative(val raw: Int) {
    OPENASSOCIATION(0),
    COUPONUNLOCK(1),
    HOMEPAGERENDERED(2),
    CRMQUOTECREATORWITHATTACHMENT(3),
    LOGOUT(4),
    HOMEPAGESTACKFORAPPLINK(5),
    WEBMAINAPPCLOSE(6)
    ;

    companion object {
        fun ofRaw(raw: Int): FlutterEnumMethodInvokeFlutterToNative? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
