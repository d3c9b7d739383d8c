/*
 * Sets status bar colour and icon contrast for activities and dialogs according to the current
 * night mode and API level, applies the saved dark-mode choice and sets app bar elevation. Most
 * status bar setters follow one pattern on API 23 and up: clear FLAG_TRANSLUCENT_STATUS, add
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, then pick a colour and icon flag by isDarkThemeEnable. Below
 * API 23 they fall back to applyStatusBarTint. The setters cast the context to Activity, and in
 * the try-wrapped ones a non-Activity context ends in a printed ClassCastException.
 */
package com.library.commonlib.utils

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.library.R
import com.library.commonlib.SystemBarTintManager
import com.library.prefs.AppPreferencesHelper

object ThemeUtils {
    /**
     * Keeps only the night bits of uiMode, so both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
     * return false.
     */
    @JvmStatic
    fun isDarkThemeEnable(context: Context): Boolean {
        val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    /** Saves the settings screen's dark-mode choice and applies it (isUIMode is false there). */
    @JvmStatic
    fun manageDarkMode(context: Context, isUIMode: Boolean, isDarkMode: Boolean) {
        // The choice is stored as the string "true" or "false". setDefaultNightMode applies
        // app-wide and can recreate running AppCompat activities.
        AppPreferencesHelper().set("isDarkModeEnable", if (isDarkMode) "true" else "false")
        AppCompatDelegate.setDefaultNightMode(if (isDarkMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Looks up the platform dimension by name; an identifier of 0 means it was not found, and
        // the method then returns 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * On API 23 and up this gives the dialog a white status bar with dark icons; below that
     * nothing changes. A null window or context throws, and the exception is printed.
     */
    @JvmStatic
    fun setDialogStatusBarWhiteTheme(context: Context?, dialog: Dialog) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // The assignment replaces every earlier systemUiVisibility flag with the
                // light-status flag alone.
                dialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                dialog.window!!.statusBarColor = ContextCompat.getColor(context!!, R.color.nordevia_white)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param context
     * @param darkThemeColor
     * @param lightThemeColor
     * @param showRemoveStatusBarOverlay : when true, dark theme also gets the light status bar flag
     */
    @JvmStatic
    fun setStatusBarColor(context: Context, darkThemeColor: Int = R.color.darktheme_black, lightThemeColor: Int = R.color.nordevia_white, showRemoveStatusBarOverlay: Boolean = false) {
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added first,
        // because statusBarColor has no visible effect while the window is translucent or not
        // drawing the bar background.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                context.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // update the status bar color here witht he theme color accordingly
                if (isDarkThemeEnable(context)) {
                    (context as Activity).window.statusBarColor = ContextCompat.getColor(context, darkThemeColor)
                    // When this is false, the dark branch only sets the colour and leaves the icon
                    // flags as they were.
                    if (showRemoveStatusBarOverlay) {
                        (context as Activity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                } else {
                    (context as Activity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    (context as Activity).window.statusBarColor = ContextCompat.getColor(context, lightThemeColor)
                }
            } else {
                // In the fallback, only API 21 and lower clear the translucent flag, so API 22
                // goes straight to the black tint.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
                applyStatusBarTint(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setStatusBarTheme(context: Context, isWhite: Boolean, isTransparent: Boolean) {
        try {
            // Three outcomes: isWhite gives a theme-aware opaque bar, with isTransparent ignored;
            // isTransparent alone gives a transparent bar; neither, or an API below 23, gives the
            // black tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isWhite) {
                    (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    context.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    // update the status bar color here witht he theme color accordingly
                    if (isDarkThemeEnable(context)) {
                        (context as Activity).window.statusBarColor = ContextCompat.getColor(context, R.color.darktheme_black)
                    } else {
                        (context as Activity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        (context as Activity).window.statusBarColor = ContextCompat.getColor(context, R.color.nordevia_white)
                    }
                } else {
                    if (isTransparent) {
                        (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        context.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        // The translucent flag is added back after being cleared, so it ends up
                        // set. Setting systemUiVisibility to 0 drops the light-status flag, so
                        // icons are drawn light over the transparent colour.
                        context.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        context.window.decorView.systemUiVisibility = 0
                        (context as Activity).window.statusBarColor = ContextCompat.getColor(context, android.R.color.transparent)
                    } else {
                        applyStatusBarTint(context)
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
                applyStatusBarTint(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setTransparentStatusBarWithoutOverLay(appBarLayout: AppBarLayout) {
        val stateListAnimator = StateListAnimator()
        // IntArray(0) is an empty state spec that matches every state, so the app bar keeps 0.1
        // elevation whatever its state.
        stateListAnimator.addState(IntArray(0), ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.1f))
        appBarLayout.stateListAnimator = stateListAnimator
    }

    @JvmStatic
    fun setWhiteTransparentToolbar(appBarLayout: AppBarLayout) {
        val stateListAnimator = StateListAnimator()
        // Installs the same animator as setTransparentStatusBarWithoutOverLay.
        stateListAnimator.addState(IntArray(0), ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.1f))
        appBarLayout.stateListAnimator = stateListAnimator
    }

    // Tints the status bar black through SystemBarTintManager
    private fun applyStatusBarTint(context: Context) {
        // Tinting is enabled before the colour is set, through the SystemBarTintManager made for
        // this Activity.
        val tintManager = SystemBarTintManager(context as Activity)
        tintManager.isStatusBarTintEnabled = true
        tintManager.setStatusBarTintColor(ContextCompat.getColor(context, R.color.black))
    }

    fun setTransparentStatusBarColor(context: Context, darkThemeColor: Int = R.color.float_transparent, lightThemeColor: Int = R.color.float_transparent, showTransparentWhiteStatusBar: Boolean = false) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                context.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // update the status bar color here witht he theme color accordingly
                if (isDarkThemeEnable(context)) {
                    // The dark branch changes only the colour, so whatever icon appearance is
                    // already set stays.
                    context.window.statusBarColor = ContextCompat.getColor(context, darkThemeColor)
                } else {
                    if (showTransparentWhiteStatusBar) {
                        // On API 30 and up, passing the same value as both appearance and mask
                        // sets only the light-status-bar bit. A null insetsController skips the
                        // change.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            context.window.insetsController?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                        } else {
                            context.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                    }
                    context.window.statusBarColor = ContextCompat.getColor(context, lightThemeColor)
                }
            } else {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                }
                applyStatusBarTint(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * Only the icon appearance changes, to dark icons; colour and window flags are untouched, and
     * below API 23 the call does nothing.
     */
    fun setTransparentStatusBarWithBlackIcon(context: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.window.insetsController?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            } else {
                context.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}
