/*
 * Writes the given bitmap config into the options' outConfig field, overwriting what was there.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOptionsConfigSetter {
    public static void setConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}
