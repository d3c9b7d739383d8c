/*
 * Returns the given URI unchanged; the resolver argument is never consulted.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public abstract class ResolvingUriHelper {
    public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
