package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public abstract class DrmSessionReferences {
   // Reads the interface constant so it is initialised together with this class.
   static {
      DrmSessionManager.DrmSessionReference reference = DrmSessionManager.DrmSessionReference.EMPTY;
   }

   /**
    * Empty body; there are no references here to release.
    */
   public static void releaseReferences() {
   }
}
