package com.library.locallanguage

import java.util.Locale

/**
 * App languages that java.util.Locale has no constant for.
 */
object Locales {
    val Hindi: Locale = Locale("hi", "IN")
}
