/*
 * Lists device makers as enum constants, with UNKNOWN as a fallback, and lets a constant check
 * itself against the manufacturer string that DeviceInfoUtils reports for the current device.
 */
package com.huawei.hiscenario.mine.customization;

import com.huawei.hiscenario.common.util.DeviceInfoUtils;

import java.util.Locale;
import java.util.Objects;

/**
 * 厂商枚举
 *
 */
public enum Manufacturer {
    /**
     * 未知
     */
    UNKNOWN,
    /**
     * 华为
     */
    HUAWEI,
    /**
     * 荣耀
     */
    HONOR,
    /**
     * 小米
     */
    XIAOMI,
    /**
     * oppo
     */
    OPPO,
    /**
     * vivo
     */
    VIVO,
    /**
     * 索尼
     */
    SONY,
    /**
     * 一加
     */
    ONEPLUS,
    /**
     * 三星
     */
    SAMSUNG;

    /**
     * 判断当前厂商是否一致
     *
     * @return 一致返回true
     */
    public boolean matchManufacturer() {
        // Both names are lowercased with Locale.ROOT, so HUAWEI matches a reported "Huawei"
        // whatever the device language is.
        return Objects.equals(this.name().toLowerCase(Locale.ROOT),
            DeviceInfoUtils.getDeviceManufacturer().toLowerCase(Locale.ROOT));
    }
}
