/*
 * Shows a Hindi/English language picker for an activity and reads strings in a given locale
 * without changing the activity's own resources. If the user picks a language other than the
 * current default, the dialog applies the locale through the delegate and saves that a language
 * was picked. It then re-registers the device, moves the push topic subscription to the new
 * language and calls onLanguageChange, which subclasses can override.
 */
package com.library.locallanguage

import android.app.Activity
import android.app.AlertDialog
import android.content.res.Configuration
import com.google.firebase.messaging.FirebaseMessaging
import com.library.R
import com.library.commonlib.analytic.DeviceLogAPI
import com.library.prefs.AppPreferencesHelper
import java.util.Locale

open class LanguageUtils(private val activity: Activity) : LanguageUtilsInterface{

    /**
     * Whatever the device registration returns is ignored, and any exception is printed and
     * swallowed so the language switch still completes.
     */
    private fun updateDeviceInfo(){
        try {
            object : DeviceLogAPI() {
                override fun onComplete(status: String) {}
            }.RegisterDevice(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun getStringByLocal(id: Int, locale: Locale? = Locale.ENGLISH): String {
        // Locale changes are made on a copy, so the activity keeps its current locale.
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(locale)

        val localizedContext = activity.createConfigurationContext(configuration)
        return localizedContext.resources.getString(id)
    }

    open fun languageSelectionPopup(pref : AppPreferencesHelper?, localeHelperActivityDelegateImpl: LocaleHelperActivityDelegateImpl, isFromLogin : Boolean = false){

        // The dialog is skipped only when it is opened from login and a language was already
        // picked; pref must be non-null because of the !!.
        if (pref?.getBoolean("isLanguagePicked")!! && isFromLogin) return

        val items = arrayOf<CharSequence>(
            "हिन्दी",
            "English"
        )
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(true)
        builder.setTitle(activity.resources.getString(R.string.select_language_popup))
        builder.setItems(items) { dialog, which ->
            if (which == 0 && Locale.getDefault().language.equals("hi")) return@setItems
            if (which == 1 && Locale.getDefault().language.equals("en")) return@setItems
            localeHelperActivityDelegateImpl.setLocale(activity, if (which == 0) Locales.Hindi else Locale.ENGLISH)
            pref.setBoolean("isLanguagePicked", true)
            dialog.dismiss()
            updateDeviceInfo()
            // This relies on setLocale having updated Locale.getDefault(). For example, after
            // picking Hindi the app unsubscribes from "en" and subscribes to "hi".
            FirebaseMessaging.getInstance().unsubscribeFromTopic(if (Locale.getDefault().language.equals("hi")) "en" else "hi")
            FirebaseMessaging.getInstance().subscribeToTopic(Locale.getDefault().language)

            onLanguageChange(Locale.getDefault().language)

        }
        builder.show()

    }

    override fun onLanguageChange(language: String) {

    }




}
