/*
 * Diagnose settings parsed from JSON: a limit on how many devices may be selected, a customer
 * service string, and two connection URLs. Only the short URL's field has a Java name that differs
 * from its key, and the field and setter annotations keep that mapping.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 诊断配置类
 *
 */
public class DiagnoseConfigEntry {
    /**
     * Primitive, so a config without this key reads as a limit of 0.
     */
    @JSONField(name = "devicesSelectLimitNum")
    private int mDevicesSelectLimitNum;

    @JSONField(name = "customerService")
    private String mCustomerService;

    @JSONField(name = "remoteConnectionUrl")
    private String mRemoteConnectionUrl;

    /**
     * The field name mShortConnectUrl differs from the "shortConnectionUrl" key; the annotations
     * bind the two.
     */
    @JSONField(name = "shortConnectionUrl")
    private String mShortConnectUrl;

    public int getDevicesSelectLimitNum() {
        return mDevicesSelectLimitNum;
    }

    public String getCustomerService() {
        return mCustomerService;
    }

    public String getRemoteConnectionUrl() {
        return mRemoteConnectionUrl;
    }

    /**
     * 获取短连接地址
     *
     * @return 短连接地址
     */
    public String getShortConnectionUrl() {
        // Returns the value bound to "shortConnectionUrl".
        return mShortConnectUrl;
    }

    public void setDevicesSelectLimitNum(int devicesSelectLimitNum) {
        mDevicesSelectLimitNum = devicesSelectLimitNum;
    }

    public void setCustomerService(String customerService) {
        mCustomerService = customerService;
    }

    public void setRemoteConnectionUrl(String remoteConnectionUrl) {
        mRemoteConnectionUrl = remoteConnectionUrl;
    }

    /**
     * 设置短连接地址
     *
     * @param shortConnectUrl 短连接地址
     */
    @JSONField(name = "shortConnectionUrl")
    public void setShortConnectionUrl(String shortConnectUrl) {
        mShortConnectUrl = shortConnectUrl;
    }
}
