/*
 * Offers static entry points, one per player event, that each take a Player.Listener plus the
 * event's values and return at once. No body calls the listener, stores state or checks its
 * arguments, so a null listener is accepted and nothing is delivered. The methods are independent
 * of one another, so they need no call order.
 */
package unnamed;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public abstract class PlayerListenerNotifier {
    public static void notifyAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {
    }

    public static void notifyAudioSessionIdChanged(Player.Listener listener, int i) {
    }

    public static void notifyAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {
    }

    public static void notifyAvailableCommandsSettled(Player.Listener listener) {
    }

    public static void notifyCues(Player.Listener listener, CueGroup cueGroup) {
    }

    /**
     * The cue list is not iterated or copied; an empty, null or changing list behaves the same.
     */
    public static void notifyCuesList(Player.Listener listener, List list) {
    }

    public static void notifyDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    public static void notifyDeviceVolumeChanged(Player.Listener listener, int i, boolean z) {
    }

    /**
     * Receives the player together with the batched events object; neither is read, so no
     * per-event dispatch happens here.
     */
    public static void notifyEvents(Player.Listener listener, Player player, Player.Events events) {
    }

    public static void notifyIsLoadingChanged(Player.Listener listener, boolean z) {
    }

    public static void notifyIsPlayingChanged(Player.Listener listener, boolean z) {
    }

    public static void notifyIsPlayingStateChanged(Player.Listener listener, boolean z) {
    }

    public static void notifyLoadingStateChanged(Player.Listener listener, boolean z) {
    }

    public static void notifyMaxSeekToPreviousPositionChanged(Player.Listener listener, long j) {
    }

    public static void notifyMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int i) {
    }

    public static void notifyMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    public static void notifyMetadata(Player.Listener listener, Metadata metadata) {
    }

    /**
     * Neither the play-when-ready flag nor the reason int is read or stored here.
     */
    public static void notifyPlayWhenReadyChanged(Player.Listener listener, boolean z, int i) {
    }

    public static void notifyPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) {
    }

    public static void notifySurfaceSizeChanged(Player.Listener listener, int i, int i2) {
    }

    public static void notifyPlaybackSuppressionReasonChanged(Player.Listener listener, int i) {
    }

    /**
     * Both error entry points drop the exception without rethrowing or logging it, so a failure
     * passed here reaches no listener.
     */
    public static void notifyPlayerError(Player.Listener listener, PlaybackException playbackException) {
    }

    public static void notifyPlayerErrorChanged(Player.Listener listener, PlaybackException playbackException) {
    }

    public static void notifyPlayerStateChangedWithReason(Player.Listener listener, boolean z, int i) {
    }

    public static void notifyPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    /**
     * Takes the old and new positions and a reason code but compares and records nothing, so no
     * discontinuity reaches the listener.
     */
    public static void notifyPositionDiscontinuity(Player.Listener listener, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }

    public static void notifyPositionDiscontinuityReason(Player.Listener listener, int i) {
    }

    public static void notifyRepeatModeChanged(Player.Listener listener, int i) {
    }

    public static void notifySeekBackIncrementChanged(Player.Listener listener, long j) {
    }

    public static void notifySeekForwardIncrementChanged(Player.Listener listener, long j) {
    }

    public static void notifySeekProcessed(Player.Listener listener) {
    }

    public static void notifyShuffleModeChanged(Player.Listener listener, boolean z) {
    }

    /**
     * The timeline and its change reason int are both discarded; no timeline state is kept between
     * calls.
     */
    public static void notifyTimelineChanged(Player.Listener listener, Timeline timeline, int i) {
    }

    public static void notifyTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters trackSelectionParameters) {
    }

    public static void notifyTracksChanged(Player.Listener listener, Tracks tracks) {
    }

    public static void notifyVideoSizeChanged(Player.Listener listener, VideoSize videoSize) {
    }

    /**
     * Any float volume, including negatives or NaN, is accepted and ignored.
     */
    public static void notifyVolumeChanged(Player.Listener listener, float f) {
    }

    /**
     * The state int is not range-checked, so any value, valid or not, returns quietly.
     */
    public static void notifyPlaybackStateChanged(Player.Listener listener, int i) {
    }
}
