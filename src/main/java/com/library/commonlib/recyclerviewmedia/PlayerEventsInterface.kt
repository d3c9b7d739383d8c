/*
 * Callbacks a player reports through: buffering on or off, readiness with a total duration that
 * defaults to 0, and playback end.
 */
package com.library.commonlib.recyclerviewmedia

interface PlayerEventsInterface {
    fun onPlayerBuffring(isBuffring: Boolean)
    fun onPlayerReady(totalDuration: Long = 0)
    fun onPlayerEnded()
}
