/*
 * Builds a MediaCodecInfo performance point from three ints, passed as width, height and frame
 * rate.
 */
package unnamed;

import android.media.MediaCodecInfo;

public abstract class PerformancePointFactory {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }
}
