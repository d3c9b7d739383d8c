/*
 * Metadata entry helpers that report nothing: both the entry bytes and the format come back as
 * null, and the MediaMetadata builder is left as it was.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public abstract class MetadataEntryUtils {
   /**
    * Callers get null here and must handle it.
    */
   public static byte[] getEntryBytes(Metadata.Entry entry) {
      return null;
   }

   public static Format toFormat(Metadata.Entry entry) {
      return null;
   }

   public static void populateMediaMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {
   }
}
