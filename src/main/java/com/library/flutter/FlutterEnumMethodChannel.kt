/*
 * Gives three constants the codes 0 to 2; ofRaw returns null for any other integer.
 */
package com.library.flutter

enum class FlutterEnumMethodChannel(val raw: Int) {
    DEFAULTFLUTTERTONATIVE(0),
    APPLINK(1),
    NATIVETOFLUTTER(2)
    ;

    companion object {
        fun ofRaw(raw: Int): FlutterEnumMethodChannel? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
