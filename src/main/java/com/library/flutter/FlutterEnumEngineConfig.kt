/*
 * Integer-coded constants; ofRaw returns the constant whose raw matches, or null otherwise.
 */
package com.library.flutter

enum class FlutterEnumEngineConfig(val raw: Int) {
    HOME(0),
    DEFAULTENGINE(1)
    ;

    companion object {
        fun ofRaw(raw: Int): FlutterEnumEngineConfig? {
            return values().firstOrNull { it.raw == raw }
        }
    }
}
