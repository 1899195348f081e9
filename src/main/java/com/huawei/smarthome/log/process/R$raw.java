package com.huawei.smarthome.log.process;

/**
 * Integer IDs of raw resources, kept as constants for resource lookup only.
 */
public final class R$raw {
    public static final int effect_tick = 2131951620;
    public static final int gear = 2131951621;

    private R$raw() {
    }
}
