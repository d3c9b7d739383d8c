/*
 * Prepared listener that starts playback once a MediaPlayer finishes preparing.
 */
package com.nordevia.publishtrip.photoeditor

import android.media.MediaPlayer

internal object MediaPlayerStartListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.start()
    }
}
