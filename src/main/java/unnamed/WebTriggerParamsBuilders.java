/*
 * Creates a WebTriggerParams.Builder seeded with the registration Uri, returning a new builder on
 * each call.
 */
package unnamed;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public abstract class WebTriggerParamsBuilders {
   public static WebTriggerParams.Builder newWebTriggerBuilder(Uri registrationUri) {
      return new WebTriggerParams.Builder(registrationUri);
   }
}
