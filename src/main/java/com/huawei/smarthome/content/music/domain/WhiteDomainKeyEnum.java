/*
 * Pairs each domain key string with an integer length, which the field comments describe as the
 * length of the value stored under that key. The constants are fixed, and their data is exposed
 * only through the two getters. Several lengths repeat: HICLOUD_URL and DBANK_CDN_CN_URL both use
 * 11, and HUAWEI_URL and HUAFANS_URL both use 10. A length therefore does not identify a single
 * constant.
 */
package com.huawei.smarthome.content.music.domain;

/**
 * 白名单域名关键字段的枚举类
 *
 */
public enum WhiteDomainKeyEnum
{
    VMALL_URL("domain_ailife_murl_vmall", 9),

    HUAWEI_URL("domain_ailife_huawei_url", 10),

    HICLOUD_URL("domain_speakerplugin_thingcloud", 11),

    DBANK_CDN_URL("domain_ailife_smarthome_drcn", 12),

    DBANK_CDN_CN_URL("domain_ailife_aftersale", 11),

    HUAFANS_URL("domain_speakerplugin_huafans", 10),

    OP_TEST_URL("domain_speakerplugin_op_test", 32),

    OP_COMMERCIAL_URL("domain_speakerplugin_op_commercial", 15);

    /**
     * 域名关键字段的KEY
     */
    private String mDomainKey;

    /**
     * 域名关键字段的KEY对应的值的长度
     */
    private int mDomainLength;

    WhiteDomainKeyEnum(String domainKey, int domainLength)
    {
        this.mDomainKey = domainKey;
        this.mDomainLength = domainLength;
    }

    /**
     * 获取域名关键字段的KEY
     *
     * @return 域名关键字段的KEY
     */
    public final String getDomainKey()
    {
        return mDomainKey;
    }

    /**
     * 获取域名关键字段的KEY对应的值的长度
     *
     * @return 域名关键字段的KEY对应的值的长度
     */
    public final int getDomainLength()
    {
        return mDomainLength;
    }
}
