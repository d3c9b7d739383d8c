/*
 * Helpers around DrmSessionManager that ignore their arguments. Acquiring returns the EMPTY
 * session reference, prepare and release do nothing, and the unsupported manager is the
 * DRM_UNSUPPORTED constant.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public abstract class DrmSessionManagers {
   // Reads the interface constant so it is initialised together with this class.
   static {
      DrmSessionManager manager = DrmSessionManager.DRM_UNSUPPORTED;
   }

   public static DrmSessionManager.DrmSessionReference acquireSessionReference(DrmSessionManager manager, DrmSessionEventListener.EventDispatcher dispatcher, Format format) {
      // Returns the shared EMPTY reference whatever manager, dispatcher or format is given.
      return DrmSessionManager.DrmSessionReference.EMPTY;
   }

   public static void prepareManager(DrmSessionManager manager) {
   }

   public static void releaseManager(DrmSessionManager manager) {
   }

   /**
    * Gives back the same DRM_UNSUPPORTED instance on every call.
    */
   public static DrmSessionManager getUnsupportedManager() {
      return DrmSessionManager.DRM_UNSUPPORTED;
   }
}
