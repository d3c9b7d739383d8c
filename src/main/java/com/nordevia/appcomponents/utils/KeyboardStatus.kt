/*
 * The two keyboard states that KeyboardManager's status stream emits.
 */
package com.nordevia.appcomponents.utils

enum class KeyboardStatus {
    OPEN, CLOSED
}
