/*
 * Static entry points for video renderer events, such as dropped frames, decoder setup and
 * release, and format and size changes. Each takes a VideoRendererEventListener and the event
 * values and returns without calling the listener or keeping any state, so calls may come in any
 * order.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public abstract class VideoRendererEventNotifier {
    /**
     * Both the dropped-frame count and the elapsed time are discarded; they are not summed across
     * calls.
     */
    public static void notifyDroppedFrames(VideoRendererEventListener videoRendererEventListener, int i, long j) {
    }

    public static void notifyRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Object obj, long j) {
    }

    public static void notifyVideoCodecError(VideoRendererEventListener videoRendererEventListener, Exception exc) {
    }

    public static void notifyVideoDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String str, long j, long j2) {
    }

    public static void notifyVideoDecoderReleased(VideoRendererEventListener videoRendererEventListener, String str) {
    }

    public static void notifyVideoDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void notifyVideoEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void notifyVideoFrameProcessingOffset(VideoRendererEventListener videoRendererEventListener, long j, int i) {
    }

    public static void notifyVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    /**
     * The format and the decoder reuse evaluation are ignored alike, so no reuse decision is made
     * here.
     */
    public static void notifyVideoInputFormatChangedWithReuse(VideoRendererEventListener videoRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void notifyVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }
}
