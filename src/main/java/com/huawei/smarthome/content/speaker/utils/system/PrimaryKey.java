/*
 * Provides one persistent 64-character key per install. getPrimaryKey loads it once into a static
 * field, reading it from DbConfig or generating and saving it on first use. Later calls return the
 * same value without touching storage.
 */
package com.huawei.smarthome.content.speaker.utils.system;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.security.SecureRandomUtil;

/**
 * 产生唯一的 primaryKey.
 *
 */
public class PrimaryKey {
    private static final String TAG = PrimaryKey.class.getSimpleName();
    private static final String PRIMARY_KEY = "primaryKey";
    private static final int PRIMARY_VALUE_LENGTH = 64;
    private static final Object LOCK = new Object();
    private static volatile String sPrimaryValue = null;

    private PrimaryKey() {}

    /**
     * Builds a random prefix, one or two dashes, then the millisecond timestamp, sized to reach
     * PRIMARY_VALUE_LENGTH if generateRandomString returns the requested length. Example: a
     * 13-digit timestamp is odd, giving 50 random chars + "-" + 13 digits = 64; a 14-digit one
     * gives 48 + "--" + 14 = 64.
     */
    private static String generatePrimaryKey() {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        int length = timeStamp.length();
        String primaryKey;
        String suffix;
        if ((length & 1) == 1) {
            // 如果为奇数，中间拼接1个'-'字符
            primaryKey = SecureRandomUtil.generateRandomString(PRIMARY_VALUE_LENGTH - length - 1);
            suffix = "-";
        } else {
            // 如果为偶数，中间拼接2个'-'字符
            primaryKey = SecureRandomUtil.generateRandomString(PRIMARY_VALUE_LENGTH - length - 2);
            suffix = "--";
        }
        primaryKey = primaryKey + suffix + timeStamp;
        return primaryKey;
    }

    /**
     * 获取唯一primaryKey
     *
     * @return primaryKey 唯一primaryKey
     */
    public static String getPrimaryKey() {
        // Double-checked locking: the volatile read skips the lock once a value is set, and the
        // second check inside stops two threads from both reading or generating the key.
        if (TextUtils.isEmpty(sPrimaryValue)) {
            synchronized (LOCK) {
                if (TextUtils.isEmpty(sPrimaryValue)) {
                    sPrimaryValue = readPrimaryKey();
                }
            }
        }
        return sPrimaryValue;
    }

    private static String readPrimaryKey() {
        // 查询 db 中的 primary key
        String primaryKey = DbConfig.getString(PRIMARY_KEY);
        if (TextUtils.isEmpty(primaryKey)) {
            // 如果 未从 db 中查询到 primary key, 则重新生成 primary key 并写入 db
            primaryKey = generatePrimaryKey();
            // Saved before returning so that the next process start reads the same key instead of
            // generating a new one.
            DbConfig.setString(PRIMARY_KEY, primaryKey);
            // Logged through CommonLibUtil.fuzzyData rather than in full.
            Log.info(TAG, "primary key: ", CommonLibUtil.fuzzyData(primaryKey));
        } else {
            Log.info(TAG, "db primary key: ", CommonLibUtil.fuzzyData(primaryKey));
        }
        return primaryKey;
    }
}
