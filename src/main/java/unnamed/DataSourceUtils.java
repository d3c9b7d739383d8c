/*
 * Returns an empty map of response headers whatever source is given. The map is immutable, so
 * callers can't add entries to it.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class DataSourceUtils {
   public static Map getResponseHeaders(DataSource source) {
      return Collections.emptyMap();
   }
}
