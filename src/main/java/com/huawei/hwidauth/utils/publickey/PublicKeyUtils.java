/*
 * Tells callers whether the stored public key is missing, stamped in the future or more than a day
 * old, based on the date saved with the key.
 */
package com.huawei.hwidauth.utils.publickey;

import android.content.Context;

import com.huawei.hwidauth.storage.PreferenceStore;
import com.huawei.hwidauth.utils.AuthLogger;

import java.util.Date;

public class PublicKeyUtils {
    private static final String TAG = "PublicKeyUtils";

    /**
     * 计算两次请求公钥的间隔
     *
     * @param context 参数
     * @return boolean
     */
    public static boolean needsPublicKeyCheck(Context context) {
        AuthLogger.info(TAG, "needUpdateProp", true);
        // A missing stamp reads as 0, which always leads to a check.
        long dateSp = PreferenceStore.getInstance(context).getLong("public-key-date", 0L);
        long currTime = new Date().getTime();
        long delta = currTime - dateSp;
        // A stamp later than the current time is treated like a missing one, so a changed device
        // clock forces a check instead of suppressing it.
        long time = dateSp > currTime ? 0 : dateSp;
        // 86400000 ms is 24 hours: a stamp 3 hours old gives delta 10800000 and returns false, and
        // one 25 hours old returns true.
        if ((time != 0) && (delta <= 86400000L)) {
            AuthLogger.info(TAG, "no need check public key.", true);
            return false;
        }
        AuthLogger.info(TAG, "need check public key.", true);
        return true;
    }
}
