/*
 * Supplies an empty extractor set to ExoPlayer; the URI-and-headers overload routes through
 * ExtractorsFactories back to the no-argument overload, so both return a zero-length array.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class EmptyExtractorsFactory implements ExtractorsFactory {
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactories.createExtractorsFromFactory(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // A zero-length array leaves no extractor to try on any input.
        return ExtractorsFactories.createEmptyExtractors();
    }
}
