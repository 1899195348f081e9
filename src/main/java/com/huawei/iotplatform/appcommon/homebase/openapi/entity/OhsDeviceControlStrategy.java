package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备控制策略
 */
public class OhsDeviceControlStrategy {

    /**
     * code
     */
    @JSONField(name = "code")
    private String mCode;

    /**
     * 应用策略
     */
    @JSONField(name = "useStrategy")
    private int mUseStrategy;

    /**
     * 业务策略
     */
    @JSONField(name = "businessPolicy")
    private int mBusinessPolicy;

    /**
     * 登记状态
     */
    @JSONField(name = "register")
    private int mRegister;

    /**
     * 允许申请的时间戳
     */
    @JSONField(name = "allowApplyTimestamp")
    private long mAllowApplyTimestamp;

    /**
     * 无参构造方法
     */
    public OhsDeviceControlStrategy() {
    }

    /**
     * get allowApplyTimestamp
     *
     * @return value
     */
    @JSONField(name = "allowApplyTimestamp")
    public long getAllowApplyTimestamp() {
        // Stays 0 when the JSON has no allowApplyTimestamp, so 0 cannot be told apart from an
        // absent value.
        return mAllowApplyTimestamp;
    }

    /**
     * get businessPolicy
     *
     * @return value
     */
    @JSONField(name = "businessPolicy")
    public int getBusinessPolicy() {
        // The int fields of this class default to 0 when their key is missing, so callers cannot
        // tell "absent" from an explicit 0.
        return mBusinessPolicy;
    }

    /**
     * get code
     *
     * @return value
     */
    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    /**
     * get register
     *
     * @return value
     */
    @JSONField(name = "register")
    public int getRegister() {
        return mRegister;
    }

    /**
     * get useStrategy
     *
     * @return value
     */
    @JSONField(name = "useStrategy")
    public int getUseStrategy() {
        return mUseStrategy;
    }

    /**
     * set allowApplyTimestamp
     *
     * @param param value
     */
    @JSONField(name = "allowApplyTimestamp")
    public void setAllowApplyTimestamp(long param) {
        mAllowApplyTimestamp = param;
    }

    /**
     * set businessPolicy
     *
     * @param param value
     */
    @JSONField(name = "businessPolicy")
    public void setBusinessPolicy(int param) {
        mBusinessPolicy = param;
    }

    /**
     * set code
     *
     * @param param value
     */
    @JSONField(name = "code")
    public void setCode(String param) {
        mCode = param;
    }

    /**
     * set register
     *
     * @param param value
     */
    @JSONField(name = "register")
    public void setRegister(int param) {
        mRegister = param;
    }

    /**
     * set useStrategy
     *
     * @param param value
     */
    @JSONField(name = "useStrategy")
    public void setUseStrategy(int param) {
        mUseStrategy = param;
    }
}
