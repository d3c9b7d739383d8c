package unnamed;

public abstract class NotificationChannelInit {
    /**
     * Called before a notification channel is built. It holds no state and does nothing, so callers
     * may invoke it any number of times.
     */
    public static void prepare() {
    }
}
