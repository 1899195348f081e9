/*
 * Builds the ongoing notification shown for a TV connection. A static block creates the
 * notification channel, whose ID is the package name, when the class is first initialized, so the
 * channel exists before any notification is built. Bundle extras supply the disconnect action and
 * the status text, which are placed into a custom RemoteViews layout.
 */
package cafebabe;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.huawei.smarthome.R;

/**
 * TV连接通知入口
 *
 */
public class TvConnectNotification implements NotificationProvider {
    static {
        NotificationChannel notificationChannel = new NotificationChannel(AppGlobals.getPackageName(),
            AppGlobals.getString3(R.string.str_notification_name), 4);
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(true);
        notificationChannel.setLightColor(-65536);
        notificationChannel.setLockscreenVisibility(1);
        notificationChannel.setImportance(4);
        NotificationManagerCompat.from(AppGlobals.getAppContext()).createNotificationChannel(
            notificationChannel);
    }

    @Override
    public Notification buildNotification(Bundle bundle) {
        return createNotification(bundle);
    }

    public final Notification createNotification(Bundle bundle) {
        RemoteViews remoteViews = new RemoteViews(AppGlobals.getPackageName(), R.layout.notification_item_layout);
        // A null bundle yields the layout with neither the click action nor the status text set.
        if (bundle != null) {
            // 断开连接按钮的点击意图
            PendingIntent pendingIntent;
            // Below API 33 the untyped getParcelable is used; from API 33 on, the overload that
            // takes the expected class is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                pendingIntent = bundle.getParcelable("tv_disconnect_pi");
            } else {
                pendingIntent = bundle.getParcelable("tv_disconnect_pi", PendingIntent.class);
            }
            if (pendingIntent != null) {
                remoteViews.setOnClickPendingIntent(R.id.tv_disconnect, pendingIntent);
            }
            String string = bundle.getString("tv_connect_state_text");
            // A missing or empty text keeps whatever the layout defines for the status view.
            if (!TextUtils.isEmpty(string)) {
                remoteViews.setTextViewText(R.id.tv_connect_state, string);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(AppGlobals.getAppContext(),
            AppGlobals.getPackageName());
        // setOngoing keeps the user from swiping the notification away; it uses the same channel
        // ID as the static block.
        builder.setSmallIcon(R.drawable.ic_shuangtou).setContent(remoteViews).setOngoing(true);
        return builder.build();
    }
}
