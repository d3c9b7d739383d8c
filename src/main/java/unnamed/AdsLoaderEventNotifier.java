/*
 * Static entry points for ads loader events: load errors with their data spec, playback state
 * updates, and loader start and stop. Each takes an AdsLoader.EventListener and returns without
 * calling it, so none of them changes any state or delivers any event.
 */
package unnamed;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public abstract class AdsLoaderEventNotifier {
    public static void notifyAdLoadError(AdsLoader.EventListener eventListener, AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {
    }

    public static void notifyAdPlaybackStateUpdated(AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {
    }

    public static void notifyAdsLoaderStarted(AdsLoader.EventListener eventListener) {
    }

    public static void notifyAdsLoaderStopped(AdsLoader.EventListener eventListener) {
    }
}
