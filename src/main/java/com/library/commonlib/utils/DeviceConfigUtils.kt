package com.library.commonlib.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager
import kotlin.jvm.JvmStatic

/**
 * Screen size and device class, for laying out cards and media.
 */
object DeviceConfigUtils {

    /**
     * "Android-Tablet" for large and extra-large screens, else "Android-Phone".
     */
    @JvmStatic
    fun getDeviceType(ctx: Context): String {
        if ((ctx.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return "Android-Tablet"
        }
        return "Android-Phone"
    }

    /**
     * Width of the app's display area in pixels.
     */
    @JvmStatic
    fun getScreenWidth(ctx: Context): Int {
        return ctx.resources.displayMetrics.widthPixels
    }

    /**
     * Height of the activity's display in pixels, 0 when it can't be read.
     */
    @JvmStatic
    fun getDeviceheight(activity: Activity): Int {
        var height = 0
        try {
            height = activity.windowManager.defaultDisplay.height
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return height
    }

    /**
     * Full size of the display in pixels, system bars included; (0, 0) without a context.
     */
    @JvmStatic
    fun getRealScreenSize(ctx: Context?): Point {
        val size = Point()
        val windowManager = ctx?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        windowManager?.defaultDisplay?.getRealSize(size)
        return size
    }
}
