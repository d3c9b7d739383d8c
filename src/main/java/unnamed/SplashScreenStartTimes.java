/*
 * Gets the start of the splash icon animation as a platform Instant and converts it to a
 * j$.time.Instant.
 */
package unnamed;

import android.window.SplashScreenView;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class SplashScreenStartTimes {
   public static Instant getIconAnimationStart(SplashScreenView view) {
      return TimeConversions.convert(view.getIconAnimationStart());
   }
}
