/*
 * Click listener that forwards to onSingleClick only when more than MIN_CLICK_INTERVAL ms have
 * passed since the previous click.
 */
package com.nordevia.appcomponents.utils

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime
        // Updated even for dropped clicks, so with the default 800 ms interval, taps every 500 ms
        // pass only the first.
        lastClickTime = currentClickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        onSingleClick(v)
    }

    abstract fun onSingleClick(v: View)

    companion object {
        // A mutable companion value, so changing it affects every instance.
        var MIN_CLICK_INTERVAL: Long = 800
    }
}
