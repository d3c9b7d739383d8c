// Stand-in for the desugared Java 8 library (j$.*, Android's core library desugaring), which no
// registry here serves. The platform has the real java.* classes, so this forwards to them:
// j$.time.Duration holds a java.time.Duration (TimeConversions converts between the two).
package j$.time;

public final class Duration {

    final java.time.Duration duration;

    Duration(java.time.Duration duration) {
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && duration.equals(((Duration) other).duration);
    }

    @Override
    public int hashCode() {
        return duration.hashCode();
    }

    @Override
    public String toString() {
        return duration.toString();
    }
}
