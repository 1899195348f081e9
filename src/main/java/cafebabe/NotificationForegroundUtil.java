/*
 * Promotes a Service to the foreground by posting an empty low-importance notification on a
 * channel created for it. Only a Context that is a Service is handled, and nothing is shown if the
 * notification system service cannot be obtained.
 */
package cafebabe;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class NotificationForegroundUtil {

    public static void startForeground2(Context context, String channelName) {
        // A non-service Context cannot call startForeground, so the method logs and returns
        // without creating a channel.
        if (!(context instanceof Service)) {
            Log.e("NotificationForegroundUtil", "not service");
            return;
        }
        // The channel id must equal the id given to NotificationCompat.Builder below, or the
        // notification would be bound to a channel that does not exist.
        NotificationChannel remoteDeviceChannel = new NotificationChannel(
                "RemoteDeviceChannelId", channelName, NotificationManager.IMPORTANCE_LOW);
        Object objSystemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the system service is not a NotificationManager, no channel is created and the
        // service stays in the background.
        if (objSystemService instanceof NotificationManager) {
            NotificationManager notificationManager = (NotificationManager) objSystemService;
            notificationManager.createNotificationChannel(remoteDeviceChannel);
            Notification notification = new NotificationCompat.Builder(context, "RemoteDeviceChannelId")
                    .setContentTitle("")
                    .setContentText("").build();
            // Notification id Integer.MAX_VALUE is used for startForeground; an
            // ActivityNotFoundException is only logged.
            try {
                ((Service) context).startForeground(Integer.MAX_VALUE, notification);
            } catch (ActivityNotFoundException e) {
                Log.e("NotificationForegroundUtil", "service not found");
            }
        }
    }
}
