/*
 * Helpers for extractor factories: one builds an empty extractor array, and the other reroutes the
 * URI-aware call to the factory's no-argument overload.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public abstract class ExtractorsFactories {
    public static Extractor[] createEmptyExtractors() {
        return new Extractor[0];
    }

    /**
     * The URI and map are never read, so every source gets the same extractors.
     */
    public static Extractor[] createExtractorsFromFactory(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }
}
