// Stand-in for the desugared Java 8 library (j$.*, Android's core library desugaring), which no
// registry here serves. The platform has the real java.* classes, so this forwards to them:
// j$.time.Instant holds a java.time.Instant (TimeConversions converts to it).
package j$.time;

public final class Instant {

    final java.time.Instant instant;

    Instant(java.time.Instant instant) {
        this.instant = instant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Instant && instant.equals(((Instant) other).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
