/*
 * Builds a new AccessibilityNodeInfo.TouchDelegateInfo from the given map of regions to target
 * views.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class TouchDelegateInfos {
   public static AccessibilityNodeInfo.TouchDelegateInfo newTouchDelegateInfo(Map targets) {
      return new AccessibilityNodeInfo.TouchDelegateInfo(targets);
   }
}
