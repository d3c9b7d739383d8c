/*
 * Returns a new ContentInfo.Builder constructed from an existing ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;

public abstract class ContentInfos {
   public static ContentInfo.Builder newContentInfoBuilder(ContentInfo info) {
      return new ContentInfo.Builder(info);
   }
}
