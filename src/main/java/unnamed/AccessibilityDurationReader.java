/*
 * Reads a node's minimum duration between content changes from the platform API and converts it to
 * a j$.time.Duration with TimeConversions.convert.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public abstract class AccessibilityDurationReader {
   public static Duration getMinDurationBetweenContentChanges(AccessibilityNodeInfo info) {
      return TimeConversions.convert(info.getMinDurationBetweenContentChanges());
   }
}
