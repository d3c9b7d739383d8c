/*
 * Reads the splash screen's icon animation duration and converts the platform Duration into a
 * j$.time.Duration.
 */
package unnamed;

import android.window.SplashScreenView;

import j$.time.Duration;
import j$.time.TimeConversions;

public abstract class SplashScreenDurations {
   public static Duration getIconAnimationDuration(SplashScreenView view) {
      return TimeConversions.convert(view.getIconAnimationDuration());
   }
}
