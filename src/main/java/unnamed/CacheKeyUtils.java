package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

public abstract class CacheKeyUtils {
   // Reads the interface constant so it is initialised together with this class.
   static {
      CacheKeyFactory factory = CacheKeyFactory.DEFAULT;
   }

   /**
    * Prefers the explicit key; with none, the full URI string becomes the cache key.
    */
   public static String getCacheKey(DataSpec dataSpec) {
      String key;
      if ((key = dataSpec.key) == null) {
         key = dataSpec.uri.toString();
      }

      return key;
   }
}
