package com.huawei.hilinkcomp.common.lib.utils;

/**
 * 隐私协议类型.
 */
public enum PrivacyAgreementLinkType {
    /**
     * 变更详情.
     */
    CHANGE_DETAIL,

    /**
     * 用户体验改善计划.
     */
    USER_BEHAVIOR,
    /**
     * 个人数据采集清单.
     */
    PERSONAL_DATA_INVENTORY,
    /**
     * 隐私声明.
     */
    PRIVACY_NOTICE,
    /**
     * EULA用户协议.
     */
    EULA
}
