/*
 * Static helpers that report notification and screen state: whether the app's notifications are
 * enabled, whether lock-screen notification content is hidden, and whether the keyguard is locked.
 */
package com.huawei.hiscenario.aidl.util;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.util.AppUtils;

/**
 * 判断通知归属哪种通知，是否为关闭状态。
 *
 */
public class NotifyUtil {

    /**
     * 判断用户是否打开了系统设置--通知--指定App的通知开关。<br>
     *
     * @return true 系统设置--通知--指定App的通知开关保持打开。false 系统设置--通知--指定App的通知开关没有打开。
     */
    public static boolean areNotificationsEnabled() {
        return ((NotificationManager) AppUtils.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE))
            .areNotificationsEnabled();
    }

    /**
     * 判断用户是否允许系统设置--通知--指定App的通知的显示方式：通知内容
     *
     * @return true 系统设置--通知--指定App的通知的显示方式：不显示
     */
    public static boolean isHideContent() {
        // The setting is read with a default of 0, so an unset value counts as hidden; any
        // non-zero value means content may be shown.
        return Settings.Secure.getInt(AppContext.getContext().getContentResolver(),
            "lock_screen_allow_private_notifications", 0) == 0;
    }

    /**
     * 判断手机是否处于锁屏状态
     *
     * @param context 上下文
     * @return true 锁屏状态
     */
    public static boolean isLockScreen(Context context) {
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // When no KeyguardManager is available, the device is treated as unlocked.
        return mKeyguardManager != null ? mKeyguardManager.isKeyguardLocked() : false;
    }
}
