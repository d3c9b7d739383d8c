/*
 * Builds a new ContentInfo.Builder from a ClipData and a source int on each call.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract class ClipContentInfos {
   public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }
}
