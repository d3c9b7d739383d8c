/*
 * Forwards sample data to a TrackOutput, from a byte array or from a reader, always passing 0 as
 * the trailing part argument; the reader form also passes the end-of-input flag and returns the
 * track output's count.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class TrackOutputWriter {
    public static void sampleDataFromArray(TrackOutput trackOutput, ParsableByteArray parsableByteArray, int i) {
        trackOutput.sampleData(parsableByteArray, i, 0);
    }

    public static int sampleDataFromReader(TrackOutput trackOutput, DataReader dataReader, int i, boolean z) throws java.io.IOException {
        return trackOutput.sampleData(dataReader, i, z, 0);
    }
}
