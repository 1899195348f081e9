package com.huawei.iotplatform.appcommon.base.speke.api.entity;

/**
 * Who a SPEKE negotiation identity belongs to: a device or a user (see IdentityTypeSwitchMap).
 */
public enum IdentityType {
    DEVICE,

    USER
}
