package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public abstract class TimeUnsetProvider {
  /** Always reports an unset time, whatever the meter. */
  public static long getUnsetTimeUs(BandwidthMeter meter) {
    // The meter argument is ignored, so callers always get C.TIME_UNSET.
    return C.TIME_UNSET;
  }
}
