/*
 * Session helpers: a flag that is always false, and a swap that acquires the new session before
 * releasing the old one.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSession;

public abstract class DrmSessionUtils {
   public static boolean defaultFlag(DrmSession session) {
      return false;
   }

   public static void replaceSession(DrmSession previousSession, DrmSession newSession) {
      // Skipped when both are the same object, including when both are null.
      if (previousSession != newSession) {
         if (newSession != null) {
            // null is passed in place of an event dispatcher.
            newSession.acquire(null);
         }

         if (previousSession != null) {
            previousSession.release(null);
         }
      }

   }

}
