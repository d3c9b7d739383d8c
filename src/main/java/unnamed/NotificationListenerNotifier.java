/*
 * Two static entry points take a player notification listener with an id, a flag and, for posting,
 * a notification, then return without using any of them.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public abstract class NotificationListenerNotifier {
    public static void notifyNotificationCancelled(PlayerNotificationManager.NotificationListener notificationListener, int i, boolean z) {
    }

    public static void notifyNotificationPosted(PlayerNotificationManager.NotificationListener notificationListener, int i, Notification notification, boolean z) {
    }
}
