/*
 * Plays short tick vibrations, gated by the system haptic-feedback setting and a minimum gap
 * between ticks. The observer re-reads the setting when notified and stores it in
 * hapticFeedbackEnabled. The vibrator and the flag start unset, so performTick does nothing until
 * a vibrator is assigned and the flag is true.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.database.ContentObserver;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.annotation.NonNull;

public final class HapticFeedbackHelper {
    private static final long MIN_INTERVAL_MS = 125;
    private static final long VIBRATION_DURATION_MS = 5;

    public final Context context;
    public Vibrator vibrator;
    public boolean hapticFeedbackEnabled;
    public long lastVibrationTime;


    /**
     * Updates hapticFeedbackEnabled on each change notification; it is created with a null
     * handler.
     */
    public final ContentObserver settingsObserver;


    public HapticFeedbackHelper(@NonNull Context context) {
        this.context = context;
        this.settingsObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                hapticFeedbackEnabled = checkHapticFeedbackEnabled();
            }
        };
    }

    /**
     * Only a stored value of 1 counts as enabled; a missing setting defaults to 0, and a missing
     * content resolver also yields false.
     */
    private boolean checkHapticFeedbackEnabled() {
        if (context.getContentResolver() == null) {
            return false;
        }
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
    }

    public void performTick() {
        // No vibrator or disabled feedback skips the tick and leaves lastVibrationTime unchanged.
        if (vibrator == null || !hapticFeedbackEnabled) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Throttles bursts using uptime: with the last tick at 1000 ms, a call at 1100 is dropped
        // and one at 1125 vibrates. The time is stored only after a vibration, so dropped calls do
        // not extend the wait.
        if (now - lastVibrationTime < MIN_INTERVAL_MS) {
            return;
        }
        VibrationEffect effect = VibrationEffect.createOneShot(VIBRATION_DURATION_MS,
                VibrationEffect.DEFAULT_AMPLITUDE);
        vibrator.vibrate(effect);
        lastVibrationTime = now;
    }
}
