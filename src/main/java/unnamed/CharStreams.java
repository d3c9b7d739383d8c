/*
 * Takes the sequence's chars() stream and wraps it as a j$.util.stream.IntStream through
 * IntStream$VivifiedWrapper.convert.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CharStreams {
   public static IntStream charStream(CharSequence sequence) {
      return IntStream$VivifiedWrapper.convert(sequence.chars());
   }
}
