/*
 * Holds shared platform constants: PlatformEnum lists chip platforms, exact variants that
 * PlatformDetector picks from its bundled XML table and broad families used when the table gives
 * no match, and BUILD_PRODUCT reads the product build property once, when the class is
 * initialised.
 */
package com.huawei.diagnosis.oal.android;

import com.huawei.android.os.SystemPropertiesEx;

/**
 * OAL通用常量字段
 *
 */
public class Constants {
    /**
     * 产品平台型号枚举
     * k3v3+
     * k3v3
     * v8r2
     * 其他
     */
    public enum PlatformEnum {
        /**
         * K3V3+
         */
        HISIK3V3PLUS,

        /**
         * K3V3
         */
        HISIK3V3,

        /**
         * HISIV8R2
         */
        HISIV8R2,

        /**
         * QCOMM8909
         */
        QCOMM8909,

        /**
         * QCOMM8916
         */
        QCOMM8916,

        /**
         * QCOMM8939
         */
        QCOMM8939,

        /**
         * K3V5
         */
        HISIK3V5,

        /**
         * K3V6
         */
        HISIK3V6,

        /**
         * K3V7
         */
        HISIK3V7,

        /**
         * Broad fallbacks: PlatformDetector sets UNKNOWN first and replaces it with QCOMM, HISI or
         * MTK when the board-platform string starts with a prefix of that chip family.
         */
        QCOMM,
        HISI,
        MTK,
        UNKNOWN
    }

    /**
     * 产品平台
     */
    public static final String BUILD_PRODUCT = SystemPropertiesEx.get("ro.build.product");


}
