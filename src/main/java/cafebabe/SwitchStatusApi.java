package cafebabe;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Reads the system switches that the app's notice settings depend on.
 */
public final class SwitchStatusApi {
    private static Context sAppContext;

    private SwitchStatusApi() {
    }

    /**
     * Keeps the application context, used when a read is given no context.
     */
    public static void init(Context context) {
        if (context != null) {
            sAppContext = context.getApplicationContext();
        }
    }

    /**
     * Whether the system lets this app post notifications; false without a context and before init.
     */
    public static boolean isNotificationEnabled(Context context) {
        Context target = context != null ? context : sAppContext;
        if (target == null) {
            return false;
        }
        return NotificationManagerCompat.from(target).areNotificationsEnabled();
    }
}
