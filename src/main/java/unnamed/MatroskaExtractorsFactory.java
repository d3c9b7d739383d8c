/*
 * Supplies ExoPlayer extractors through MatroskaExtractor; the URI-and-headers overload routes
 * through ExtractorsFactories back to this object's no-argument overload, so both overloads give
 * the same array.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

import java.util.Map;

public final class MatroskaExtractorsFactory implements ExtractorsFactory {
    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and headers are dropped, so the extractor choice never depends on the source.
        return ExtractorsFactories.createExtractorsFromFactory(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return MatroskaExtractor.a();
    }
}
