/*
 * Singleton that enables a mourning display style: isMourningMode is true when any value of the
 * mourningMode config item has both bounds and the current time lies between them inclusive, and
 * checkAndSetMourningMode applies the style through UiUtils only in that case.
 */
package com.huawei.smarthome.content.speaker.business.config;

import android.view.View;

import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.TimeUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

/**
 * 哀悼模式
 */
public class MourningModeImp implements MourningMode {
    private static final String TAG = MourningModeImp.class.getSimpleName();

    private final static MourningMode INSTANCE = new MourningModeImp();

    private static final String MOURNING_MODE = "mourningMode";

    private MourningModeImp() {
    }

    public static MourningMode getInstance() {
        return INSTANCE;
    }

    @Override
    public void checkAndSetMourningMode(View view) {
        if (isMourningMode()) {
            setMourningMode(view);
        }
    }

    @Override
    public boolean isMourningMode() {
        // Read once so every value is compared against the same instant; the fixed-width format
        // makes string order match time order.
        final String currentTime = TimeUtil.getCurrentTime("yyyyMMddHHmmss");
        boolean isOpen = isInTimeSegment(MOURNING_MODE, values -> {
            String begin = values.getEffectiveTime();
            String end = values.getExpireTime();
            // The item value itself is not checked here, and a missing bound disables that value.
            if (begin == null || end == null) {
                return false;
            }
            return begin.compareTo(currentTime) <= 0 && end.compareTo(currentTime) >= 0;
        });
        Log.info(TAG, "is mourning mode:", isOpen);
        return isOpen;
    }

    @Override
    public void setMourningMode(View view) {
        UiUtils.setViewMourningMode(view);
    }
}
