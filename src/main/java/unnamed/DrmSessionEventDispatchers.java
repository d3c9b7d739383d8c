/*
 * Static methods that each take a DRM event listener, a window index and a media period id, and
 * return without calling the listener. No DRM session event reaches a listener through them.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public abstract class DrmSessionEventDispatchers {
   /**
    * The listener, window index and period id all go unused here.
    */
   public static void dispatchDrmSessionAcquired(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
   }

   public static void dispatchDrmKeysLoaded(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
   }

   public static void dispatchDrmKeysRestored(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
   }

   public static void dispatchDrmKeysRemoved(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
   }

   /**
    * The extra state int is accepted and ignored, like the other arguments.
    */
   public static void dispatchDrmSessionManagerError(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
   }

   /**
    * The error is dropped; it is neither rethrown nor passed on.
    */
   public static void dispatchDrmSessionError(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
   }

   /**
    * Like the other methods, this one returns without calling release on anything.
    */
   public static void dispatchDrmSessionReleased(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
   }
}
