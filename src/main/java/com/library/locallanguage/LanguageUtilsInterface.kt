package com.library.locallanguage

/**
 * Told the language code after the user picks another app language.
 */
interface LanguageUtilsInterface {
    fun onLanguageChange(language: String)
}
