/*
 * Static entry points for setting a player id, reporting a position and choosing a preferred
 * output device on an AudioSink; each returns without touching the sink.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioSink;

public abstract class AudioSinkNotifier {
    public static void notifyPlayerIdSet(AudioSink audioSink, PlayerId playerId) {
    }

    public static void notifyPositionUpdated(AudioSink audioSink, long j) {
    }

    public static void notifyPreferredDeviceChanged(AudioSink audioSink, AudioDeviceInfo audioDeviceInfo) {
    }
}
