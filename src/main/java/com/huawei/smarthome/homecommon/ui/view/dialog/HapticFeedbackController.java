/*
 * Plays a short haptic tick only when the device has a vibrator and the system haptic-feedback
 * setting is on. register() looks up the vibrator, reads the setting and subscribes a content
 * observer that refreshes the cached flag whenever the setting changes. performTick() then
 * vibrates at most once per 125 ms, and unregister() drops the vibrator and the subscription.
 * register() must run before any tick can play.
 */
package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.annotation.NonNull;

public class HapticFeedbackController {
    private final Context context;

    private Vibrator vibrator;

    private long lastVibrateTime;

    private boolean hapticEnabled;

    private final ContentObserver settingsObserver;

    public HapticFeedbackController(@NonNull Context context) {
        this.context = context;
        // With a null Handler the observer's onChange runs on a binder thread, so hapticEnabled is
        // written off the caller's thread.
        settingsObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                hapticEnabled = isHapticEnabled(context);
            }
        };
    }

    private static boolean isHapticEnabled(Context context) {
        return readHapticSetting(context);
    }

    private static boolean readHapticSetting(Context context) {
        if (context.getContentResolver() == null) {
            return false;
        }
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
    }

    public void register() {
        Object vibratorService = context.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibratorService instanceof Vibrator) {
            vibrator = (Vibrator) vibratorService;
        }

        // Reads the setting once here because the observer only reports later changes.
        hapticEnabled = readHapticSetting(context);

        Uri uri = Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED);
        if (context.getContentResolver() != null) {
            context.getContentResolver().registerContentObserver(uri, false, settingsObserver);
        }
    }

    public void unregister() {
        vibrator = null;
        if (context != null && context.getContentResolver() != null) {
            context.getContentResolver().unregisterContentObserver(settingsObserver);
        }
    }

    public void performTick() {
        // Ticks are ignored until register() has found a vibrator, and again after unregister().
        if (vibrator == null || !hapticEnabled) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Throttles bursts: a tick at 1000 ms plays, one at 1100 ms is dropped (100 < 125), one at
        // 1130 ms plays. lastVibrateTime starts at 0, so the first tick plays once uptime has
        // passed 125 ms.
        if (now - lastVibrateTime < 125) {
            return;
        }
        // A 5 ms one-shot at the device's default strength.
        VibrationEffect tick = VibrationEffect.createOneShot(5, VibrationEffect.DEFAULT_AMPLITUDE);
        vibrator.vibrate(tick);
        lastVibrateTime = now;
    }
}
