/*
 * Singleton reporting Kugou offline status from the config item keyed isKugouOffline: a value
 * counts only when its item value parses as true and it has either no bounds or both bounds
 * enclosing the current time.
 */
package com.huawei.smarthome.content.speaker.business.config;

import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.TimeUtil;

public class KugouOfflineImpl implements KugouOffline {

    private final static KugouOffline INSTANCE = new KugouOfflineImpl();

    public static final String KEY_KUGOU_OFFLINE = "isKugouOffline";

    private KugouOfflineImpl() {
    }

    public static KugouOffline getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isKugouOffline() {
        // Fixed-width yyyyMMddHHmmss strings sort in the same order as the times they encode, so
        // the compareTo calls below give an inclusive window test.
        final String currentTime = TimeUtil.getCurrentTime("yyyyMMddHHmmss");
        boolean isKugouOffline = isInTimeSegment(KEY_KUGOU_OFFLINE, values -> {
            String begin = values.getEffectiveTime();
            String end = values.getExpireTime();
            boolean value = Boolean.parseBoolean(values.getItemValue());
            if (!value) {
                return false;
            }
            if (begin == null && end == null) {
                return true;
            }
            if (begin != null && end != null) {
                return begin.compareTo(currentTime) <= 0 && end.compareTo(currentTime) >= 0;
            }
            // A value with just one bound never counts.
            return false;
        });
        Log.info("is kugou offline:", isKugouOffline);
        return isKugouOffline;
    }
}
