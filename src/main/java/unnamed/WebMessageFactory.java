/*
 * Builds an Android WebMessage from a text payload and the ports sent with it.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public abstract class WebMessageFactory {
  public static WebMessage createWebMessage(String message, WebMessagePort[] ports) {
    return new WebMessage(message, ports);
  }
}
