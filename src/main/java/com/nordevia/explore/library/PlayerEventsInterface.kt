package com.nordevia.explore.library

/**
 * Callbacks a player uses to report buffering, end of media and readiness.
 */
interface PlayerEventsInterface {

    // buffering state changed
    fun onPlayerBuffring(isBuffring: Boolean)

    // media ended
    fun onPlayerEnded()

    // media prepareListener
    fun onPlayerReady(totalDuration: Long = 0)




}
