package cafebabe;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Reads the system switches that the app's notice settings depend on.
 */
public final class SwitchStatusApi {
    private SwitchStatusApi() {
    }

    /**
     * Whether the system lets this app post notifications; false without a context.
     */
    public static boolean isNotificationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
