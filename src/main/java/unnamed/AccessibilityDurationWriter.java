/*
 * Converts a j$.time.Duration with TimeConversions.convert and stores the result as the node's
 * minimum duration between content changes.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public abstract class AccessibilityDurationWriter {
   public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo info, Duration duration) {
      info.setMinDurationBetweenContentChanges(TimeConversions.convert(duration));
   }
}
