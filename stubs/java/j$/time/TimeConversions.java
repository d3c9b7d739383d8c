// Stand-in for the desugared Java 8 library (j$.*, Android's core library desugaring), which no
// registry here serves. The platform has the real java.* classes, so this forwards to them:
// conversions between the platform java.time values and the j$.time ones. null stays null.
package j$.time;

public final class TimeConversions {

    private TimeConversions() {
    }

    public static Instant convert(java.time.Instant instant) {
        return instant == null ? null : new Instant(instant);
    }

    public static Duration convert(java.time.Duration duration) {
        return duration == null ? null : new Duration(duration);
    }

    public static java.time.Duration convert(Duration duration) {
        return duration == null ? null : duration.duration;
    }
}
