/*
 * Keeps one boolean flag in a private SharedPreferences file, read and written through the two
 * public methods. A null context reads as false, and a write with a null context is dropped.
 */
package com.heytap.mcssdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers in the push client's preferences whether its default notification channel exists.
 */
public class NotificationSwitch {
    private static final String PREFERENCE_NAME = "mcs_notification";

    private static final String KEY_DEFAULT_CHANNEL_CREATED = "default_channel_created";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isDefaultChannelCreated(Context context) {
        // Returns false when the key has never been written.
        return context != null && getPreferences(context).getBoolean(KEY_DEFAULT_CHANNEL_CREATED, false);
    }

    public static void setDefaultChannelCreated(Context context, boolean created) {
        if (context != null) {
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // the next read sees it.
            getPreferences(context).edit().putBoolean(KEY_DEFAULT_CHANNEL_CREATED, created).apply();
        }
    }
}
