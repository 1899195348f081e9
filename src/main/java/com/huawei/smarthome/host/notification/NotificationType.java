/*
 * Maps a notification name string to an enum constant that carries the provider building that
 * notification. Lookup never returns null and falls back to INVALID, whose provider is null.
 */
package com.huawei.smarthome.host.notification;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.NotificationProvider;
import cafebabe.TvConnectNotification;

/**
 * Enum type for Notification.
 *
 */
public enum NotificationType {
    /**
     * 双向投屏
     */
    DUAL_PROJECTION("hdpartner_dualProjection", new TvConnectNotification()),

    /**
     * 非法通知
     */
    INVALID("", null),
    ;

    private String mName;

    private NotificationProvider mNotificationMaker;

    NotificationType(String name, NotificationProvider provider) {
        mName = name;
        mNotificationMaker = provider;
    }

    /**
     * 根据名字获取对应的NotificationType
     *
     * @param name 名字
     * @return NotificationType
     */
    @NonNull
    public static NotificationType getByName(String name) {
        NotificationType[] notificationTypes = NotificationType.values();
        for (NotificationType notificationType : notificationTypes) {
            // Linear scan over every constant by exact string match; an empty name matches INVALID
            // itself, and any unknown name ends at the INVALID fallback.
            if (notificationType != null && TextUtils.equals(notificationType.mName, name)) {
                return notificationType;
            }
        }
        return INVALID;
    }

    /**
     * 获取通知栏制造者
     *
     * @return 通知栏制造者
     */
    public NotificationProvider getNotificationMaker() {
        // Null for INVALID, so a caller must check the result before using it.
        return mNotificationMaker;
    }
}
