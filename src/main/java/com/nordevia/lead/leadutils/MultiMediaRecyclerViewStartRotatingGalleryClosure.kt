/*
 * Timer task that, on each timer tick, posts the given runnable to the handler's thread.
 */
package com.nordevia.lead.leadutils

import android.os.Handler

import java.util.TimerTask

class MultiMediaRecyclerViewStartRotatingGalleryClosure(private val handler: Handler, private val runnable: Runnable) : TimerTask() {

    override fun run() {
        handler.post(runnable)
    }
}
