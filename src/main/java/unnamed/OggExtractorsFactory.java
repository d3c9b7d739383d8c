/*
 * ExtractorsFactory whose no-argument createExtractors returns the array from OggExtractor.a().
 * The overload that takes a URI and headers passes this factory to
 * ExtractorsFactories.createExtractorsFromFactory.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.util.Map;

public final class OggExtractorsFactory implements ExtractorsFactory {
   @Override
   public final Extractor[] createExtractors() {
      return OggExtractor.a();
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      // The uri and response headers are forwarded together with this factory.
      return ExtractorsFactories.createExtractorsFromFactory(this, uri, responseHeaders);
   }
}
