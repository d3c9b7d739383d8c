/*
 * Constructs a MediaCodec.CryptoInfo.Pattern from the counts of blocks to encrypt and blocks to
 * skip.
 */
package unnamed;

import android.media.MediaCodec;

public abstract class CryptoPatterns {
   public static MediaCodec.CryptoInfo.Pattern newPattern(int blocksToEncrypt, int blocksToSkip) {
      return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
   }
}
