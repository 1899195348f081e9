/*
 * Declares one method that builds an Android Notification from extras.
 */
package cafebabe;

import android.app.Notification;
import android.os.Bundle;

public interface NotificationProvider {
    Notification buildNotification(Bundle extras);
}
