package com.huawei.hiscenario.common.push;

import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push message helpers.
 */
public final class PushUtil {
    private PushUtil() {
    }

    /**
     * A push message carries its send time "msgTs" and its time to live "msgTtl", both in
     * milliseconds. It has expired once msgTs + msgTtl lies in the past. A message that is not
     * JSON, or lacks either value (or has one of 0 or less), never expires.
     *
     * @param pushMessage push message content
     * @return true if the message has expired
     */
    public static boolean isMsgExpire(String pushMessage) {
        if (TextUtils.isEmpty(pushMessage)) {
            return false;
        }
        try {
            JSONObject message = new JSONObject(pushMessage);
            long msgTs = message.optLong("msgTs");
            long msgTtl = message.optLong("msgTtl");
            if (msgTs <= 0 || msgTtl <= 0) {
                return false;
            }
            return System.currentTimeMillis() > msgTs + msgTtl;
        } catch (JSONException e) {
            FastLogger.debug("push message is not json");
            return false;
        }
    }
}
