/*
 * Returns the shared immutable empty list whatever period and list are passed in.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public abstract class EmptyTrackListFactory {
    public static List emptyTracks(MediaPeriod mediaPeriod, List list) {
        return Collections.emptyList();
    }
}
