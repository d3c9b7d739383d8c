/*
 * Returns a fresh PlaybackParams built with the platform's default constructor on each call.
 */
package unnamed;

import android.media.PlaybackParams;

public abstract class PlaybackParamsFactory {
    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }
}
