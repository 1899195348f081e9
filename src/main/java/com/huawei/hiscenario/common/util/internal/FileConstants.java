package com.huawei.hiscenario.common.util.internal;

/**
 * 账号常量类
 */
public class FileConstants {
    /**
     * HMS xmlhelper相关常量类
     */
    public interface HwAccountXML {
        /**
         * 设备ID
         */
        String PREFERENCES_KEY_DEVID = "PREFERENCES_KEY_DEVID";

        /**
         * UUID
         */
        String PREFERENCES_KEY_UUID = "PREFERENCES_KEY_UUID";
    }
}
