/*
 * Abstract operation base that adds package-visible device info and identity info strings.
 */
package com.huawei.diagnosis.operation;

public abstract class DeviceIdentityOperation extends BaseOperation {
    private static final long serialVersionUID = -2456164616322358157L;
    String mDeviceInfo;
    String mIdentityInfo;
}
