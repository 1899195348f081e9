package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Encapsulates utility classes for Shared Preferences
 */
public class SharedPreferencesUtils {

    /**
     * One hour in milliseconds; the failure count only limits verification within this window
     * after the stored time.
     */
    private static final int VALID_TIME = 60 * 60 * 1000;
    private static final int MAX_COUNT = 10;
    private static final String TIME_VERTIFY = "vertifytime";
    private static final String TIMES_VERTIFY = "vertifycount";
    /**
     * Same key as TIMES_VERTIFY, so the failure count read by getVerifyFailTimes and the count
     * written here are one stored value.
     */
    private static final String COUNT_VERTIFY = "vertifycount";

    /**
     * Marker of the device with ID 0 in the stored device infos
     */
    private static final String SELF_DEVICE_ID = "\"deviceId\":\"0\"";

    private SharedPreferencesUtils() {
    }

    /**
     * Get the number of verification failures
     *
     * @param context context
     * @return Number of verification failures
     */
    public static int getVerifyFailTimes(Context context) {
        if (context == null) {
            return 0;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TIMES_VERTIFY, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return 0;
        }
        return sharedPreferences.getInt(TIMES_VERTIFY, 0);
    }

    /**
     * check if self device
     *
     * @param context context
     * @return if self device
     */
    public static boolean hasSelfDevice(Context context) {
        // Unlike the other methods this one has no null check, so a null context throws.
        SharedPreferences sharedPreferences = context.getSharedPreferences("feedback", Context.MODE_PRIVATE);
        Set<String> devices = sharedPreferences.getStringSet("deviceInfos", new HashSet<>());
        for (String value : devices) {
            // A plain substring match on the stored JSON text, so the exact quoting and spacing
            // must match.
            if (value.contains(SELF_DEVICE_ID)) {
                return true;
            }
        }
        return false;
    }

    /**
     * If you are allowed to verify
     *
     * @param context context
     * @return if you are allowed to verify
     */
    public static boolean isEnableVerify(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TIMES_VERTIFY, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return false;
        }
        long verifyTime = sharedPreferences.getLong(TIME_VERTIFY, 0L);
        int verifyCount = sharedPreferences.getInt(COUNT_VERTIFY, 0);
        // Nothing stored yet means verification is allowed.
        if (verifyTime == 0L && verifyCount == 0) {
            return true;
        } else if (System.currentTimeMillis() - verifyTime < VALID_TIME) {
            // Inside the window at most MAX_COUNT (10) failures are allowed, e.g. a count of 9
            // still passes and 10 blocks.
            return verifyCount < MAX_COUNT;
        } else {
            // Once the window has passed, time and count are reset so the next failure starts a
            // fresh window.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(TIME_VERTIFY, 0L);
            editor.putInt(COUNT_VERTIFY, 0);
            editor.apply();
            return true;
        }
    }

    /**
     * Write verify times in shared preference
     *
     * @param context context
     * @param vertifyTimes Current verification times
     * @param vertifyTime Current verification time
     */
    public static void writeVerifySharaPref(Context context, int vertifyTimes, long vertifyTime) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(TIMES_VERTIFY, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(TIME_VERTIFY, vertifyTime);
        editor.putInt(COUNT_VERTIFY, vertifyTimes);
        editor.apply();
    }
}
