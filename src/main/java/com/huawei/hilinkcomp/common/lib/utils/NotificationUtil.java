/*
 * Cancels the app's notifications through the system NotificationManager, either all at once or by
 * a single id such as the traffic reminder ids defined here.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.app.NotificationManager;
import android.content.Context;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

/**
 * 统一通知栏工具类
 *
 */
public class NotificationUtil {
    /**
     * 新增流量提醒id
     */
    public static final int ID_NEW_TRAFFIC = 3;

    /**
     * 新增日流量提醒id
     */
    public static final int ID_NEW_TRAFFIC_DAY = 17;

    private static final String TAG = NotificationUtil.class.getSimpleName();

    private NotificationUtil() {
    }

    /**
     * 取消全部通知
     *
     * @param context 上下文
     */
    public static void cancelAllNotification(Context context) {
        LogUtil.i(TAG, "cancelAllNotification:start");

        // A null context is logged as a warning and nothing is cancelled.
        if (context == null) {
            LogUtil.w(TAG, "cancelAllNotification:error context is null");
        } else {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancelAll();
            }
        }
    }

    /**
     * cancelNotification 取消指定id的通知
     * 
     * @param context 上下文
     * @param id 通知栏id
     */
    public static void cancelNotification(Context context, int id) {
        // Unlike cancelAllNotification, a null context returns here without logging.
        if (context == null) {
            return;
        }
        LogUtil.i(TAG, "cancelNotification:start:", id);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            // Cancels only a notification that was posted with this id and no tag.
            nm.cancel(id);
        }
    }
}
