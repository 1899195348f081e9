package com.huawei.hiscenario.common.util.internal;

/**
 * hms account 常量
 */
public interface HwAccountConstants {

    /**
     * UUID
     */
    String EXTRA_UUID = "uuid";

    /**
     * udid
     */
    String EXTRA_UDID = "udid";

    /**
     * LOLLIPOP_MR1
     */
    int LOLLIPOP_MR1 = 22;

    /**
     * SPLIIT_UNDERLINE
     */
    String SPLIIT_UNDERLINE = "_";

    /**
     * unknown
     */
    String UNKNOWN = "unknown";

    /**
     *  RomRegion
     */
    interface RomRegion {
        /**
         * 国家
         */
        String COUNTRY = "ro.hw.country";

        /**
         * 语言
         */
        String LOCAL = "ro.product.locale";

        /**
         * 国家地区
         */
        String REGION = "ro.product.locale.region";
    }
}
