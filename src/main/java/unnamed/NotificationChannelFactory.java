/*
 * Creates a NotificationChannel from an id, a user-visible name and an importance level, in that
 * order.
 */
package unnamed;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }
}
