/*
 * Three constants coded 0 to 2; ofRaw searches values() linearly on raw and yields null for any
 * other code.
 */
package com.library.flutter

enum class FlutterEnumMethodInvokeNativeToFlutter(val raw: Int) {
    APPLINK(0),
    FLUTTERANALYTICEVENTS(1),
    FLUTTERANALYTICSCREENVIEW(2)
    ;

    companion object {
        fun ofRaw(raw: Int): FlutterEnumMethodInvokeNativeToFlutter? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
