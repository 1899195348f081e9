/*
 * Creates the SDK's default notification channel once, off the calling thread. The task checks a
 * stored flag and loads the channel name from resources, with a fixed fallback. It then creates
 * the channel through NotificationManager and stores the outcome in NotificationSwitch, so a later
 * call can skip the work.
 */
package com.heytap.mcssdk.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.mcssdk.R;
import com.heytap.mcssdk.util.NotificationSwitch;
import com.heytap.mcssdk.util.TaskExecutor;

public class ChannelCreator {
    /**
     * Value 3 equals NotificationManager.IMPORTANCE_DEFAULT.
     */
    private static final int CHANNEL_IMPORTANCE = 3;
    private static final String CHANNEL_ID = "Heytap PUSH";
    private static final String DEFAULT_CHANNEL_NAME = "System Default Channel";

    public void createDefaultChannel(final Context context) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (NotificationSwitch.isDefaultChannelCreated(context)) {
                    return;
                }
                String systemDefaultChannel = context.getString(R.string.system_default_channel);

                if (TextUtils.isEmpty(systemDefaultChannel)) {
                    systemDefaultChannel = "System Default Channel";
                }

                // Stores the boolean returned by createChannel, which is true only once
                // createNotificationChannel has been reached, with a non-null context and manager.
                NotificationSwitch.setDefaultChannelCreated(context, createChannelOn(ChannelCreator.this, context, CHANNEL_ID, systemDefaultChannel, CHANNEL_IMPORTANCE));
            }
        });
    }

    @TargetApi(26)
    private boolean createChannel(Context context, String id, String channelName, int importance) {
        if (context == null) {
            return false;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService("notification");

        if (manager == null) {
            return false;
        }

        // Creating a channel whose ID already exists adds no second channel; the system updates
        // the existing channel's name instead.
        manager.createNotificationChannel(new NotificationChannel(id, channelName, importance));

        return true;
    }

    public static boolean createChannelOn(ChannelCreator channelCreator, Context context, String id, String channelName, int importance) {
        return channelCreator.createChannel(context, id, channelName, importance);
    }
}
