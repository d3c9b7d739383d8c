/*
 * Values emitted by KeyboardManager's keyboard status stream.
 */
package com.library.commonlib

enum class KeyboardStatus {
    OPEN, CLOSED
}
