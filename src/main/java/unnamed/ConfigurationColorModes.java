/*
 * Writes the given int straight into the Configuration's public colorMode field, replacing the
 * value it held.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class ConfigurationColorModes {
   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }
}
