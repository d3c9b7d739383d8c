package com.library.commonlib

import android.os.SystemClock
import android.view.View

/* A wrapper class for click listeners that handles the situation where user clicks the button multiple times */
abstract class OnSingleClickListener : View.OnClickListener {

    companion object {
        /**
         * Shared by all instances, so changing it affects every listener.
         */
        var MIN_CLICK_INTERVAL: Long = 800  // In milliseconds

            set(value) {
                field = value
            }
    }

    private var lastClickTime: Long = 0

    abstract fun onSingleClick(v: View)

    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // Stored even for rejected clicks, so taps keep being dropped while they come within 800
        // ms of each other.
        lastClickTime = currentClickTime

        // Don't process clicks until enough time has elapsed
        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return
        onSingleClick(v)
    }
}
