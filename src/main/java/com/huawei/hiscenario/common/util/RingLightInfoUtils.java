package com.huawei.hiscenario.common.util;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.storage.PLSharedPreferences;

/**
 * 指环灯信息工具类: whether a ring light is present, kept as a setting that is off until set.
 */
public class RingLightInfoUtils {
    private static final String RING_LIGHT_STATE = "ring_light_state";

    private RingLightInfoUtils() {
    }

    /**
     * 是否有指环灯
     *
     * @return true when a ring light is present
     */
    public static boolean getRingLightState() {
        return new PLSharedPreferences(AppContext.getContext(), RING_LIGHT_STATE)
                .getBoolean(RING_LIGHT_STATE, false);
    }
}
