/*
 * Returns a fresh AudioTrack.Builder from its no-argument constructor on each call.
 */
package unnamed;

import android.media.AudioTrack;

public abstract class AudioTrackBuilders {
   public static AudioTrack.Builder newAudioTrackBuilder() {
      return new AudioTrack.Builder();
   }
}
