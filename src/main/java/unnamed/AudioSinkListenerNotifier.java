/*
 * Static entry points for audio sink listener events (position advancing, errors, underruns, track
 * setup); each returns without calling the listener.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

public abstract class AudioSinkListenerNotifier {
    public static void notifyAudioPositionAdvancing(AudioSink.Listener listener, long j) {
    }

    public static void notifyAudioSinkError(AudioSink.Listener listener, Exception exc) {
    }

    public static void notifyAudioSinkUnderrun(AudioSink.Listener listener) {
    }

    public static void notifyAudioTrackInitialized(AudioSink.Listener listener) {
    }
}
