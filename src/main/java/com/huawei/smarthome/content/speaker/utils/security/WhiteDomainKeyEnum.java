/*
 * Pairs each whitelist entry's lookup key with a fixed integer length. Both are set once by the
 * constructor and only read through the two getters. Several constants share the same length, for
 * example 10 and 11, so a length alone does not identify a constant.
 */
package com.huawei.smarthome.content.speaker.utils.security;

/**
 * 枚举类，用于规范化存储白名单
 *
 */
public enum WhiteDomainKeyEnum {
    VMALL_URL("domain_ailife_murl_vmall", 9),

    HUAWEI_URL("domain_ailife_huawei_url", 10),

    HICLOUD_URL("domain_speakerplugin_thingcloud", 11),

    DBANK_CDN_URL("domain_ailife_smarthome_drcn", 12),

    DBANK_CDN_CN_URL("domain_ailife_aftersale", 11),

    HUAFANS_URL("domain_speakerplugin_huafans", 10),

    OP_TEST_URL("domain_speakerplugin_op_test", 32),

    OP_COMMERCIAL_URL("domain_speakerplugin_op_commercial", 15),

    AI_LIFE_CONTENT_TIPS_DRCN("domain_ailife_content_tips_drcn", 14);

    private String mDomainKey;

    private int mDomainLength;

    WhiteDomainKeyEnum(String key, int length) {
        mDomainKey = key;
        mDomainLength = length;
    }

    public final String getDomainKey() {
        return mDomainKey;
    }

    public final int getDomainLength() {
        return mDomainLength;
    }
}
