// Stand-in for the desugared Java 8 library (j$.*, Android's core library desugaring), which no
// registry here serves. The platform has the real java.* classes, so this forwards to them:
// j$.util.stream.IntStream is a java.util.stream.IntStream.
package j$.util.stream;

public interface IntStream extends java.util.stream.IntStream {
}
