/*
 * Takes the sequence's codePoints() stream, one int per Unicode code point, and wraps it as a j$
 * IntStream.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CodePointStreams {
   public static IntStream codePointStream(CharSequence sequence) {
      return IntStream$VivifiedWrapper.convert(sequence.codePoints());
   }
}
