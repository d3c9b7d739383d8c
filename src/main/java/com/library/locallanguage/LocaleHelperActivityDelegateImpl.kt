package com.library.locallanguage

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps an activity in the app language the user picked: the choice is stored in preferences, set
 * as the default locale and applied to the activity's configuration; an activity whose language
 * changed while it was paused is recreated when it resumes.
 */
class LocaleHelperActivityDelegateImpl {

    private var createdWith: Locale = Locale.getDefault()

    /**
     * The context the activity is built on, carrying the stored language.
     */
    fun attachBaseContext(newBase: Context): Context {
        val locale = storedLocale(newBase) ?: return newBase
        Locale.setDefault(locale)
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        return newBase.createConfigurationContext(configuration)
    }

    /**
     * The override configuration with the stored language put in it.
     */
    fun applyOverrideConfiguration(baseContext: Context, overrideConfiguration: Configuration?): Configuration? {
        val locale = storedLocale(baseContext) ?: return overrideConfiguration
        overrideConfiguration?.setLocale(locale)
        return overrideConfiguration
    }

    fun onCreate(activity: Activity) {
        createdWith = Locale.getDefault()
    }

    fun onPaused() {
        createdWith = Locale.getDefault()
    }

    fun onResumed(activity: Activity) {
        if (createdWith != Locale.getDefault()) {
            activity.recreate()
        }
    }

    /**
     * Stores the language, makes it the default and rebuilds the activity in it.
     */
    fun setLocale(activity: Activity, newLocale: Locale) {
        activity.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, newLocale.language)
            .putString(KEY_COUNTRY, newLocale.country)
            .apply()
        Locale.setDefault(newLocale)
        createdWith = newLocale
        activity.recreate()
    }

    private fun storedLocale(context: Context): Locale? {
        val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        val language = prefs.getString(KEY_LANGUAGE, null) ?: return null
        return Locale(language, prefs.getString(KEY_COUNTRY, "") ?: "")
    }

    companion object {
        private const val PREF_FILE = "app_locale"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"
    }
}
