// Stand-in for NotificationCompat's API 29 builder helper; with no actions or bubble it sets the defaults.
package unnamed;

import android.app.Notification;

public class Api29Helper {
    public static void setContextualActions(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static void setBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
