// Stand-in for NotificationCompat's API 36 builder helper; nothing of it is used by this notification.
package unnamed;

import android.app.Notification;

public class Api36Helper {
    public static void apply(Notification.Builder builder) {
    }
}
