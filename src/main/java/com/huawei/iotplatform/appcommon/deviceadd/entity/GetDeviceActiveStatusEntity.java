/*
 * Holds one device's activation result as read from or written to JSON by fastjson, with each
 * field bound to its JSON key by @JSONField on the field and on both of its accessors. It is a
 * plain mutable bean. Setters store values unchanged and getters return them, with no checks, so
 * nulls and absent keys pass straight through. It is Serializable with a fixed serialVersionUID,
 * and toString gives a one-line summary for logs.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;

/**
 * 获取设备激活状态
 */
public class GetDeviceActiveStatusEntity implements Serializable {
    /**
     * 激活状态
     */
    @JSONField(name = "activated")
    private boolean mIsActivated;
    /**
     * 设备标识
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;
    /**
     * 添加码对应的设备标识，该字段仅存在通过添加码绑定设备时
     */
    @JSONField(name = "verifyCodeDevId")
    private String mVerifyCodeDeviceId;
    /***
     * 错误码
     */
    @JSONField(name = "errCode")
    private int mErrCode;
    /**
     *用户身份
     */
    @JSONField(name = "role")
    private String mRole;
    /**
     * 设备名称
     */
    @JSONField(name = "name")
    private String mName;
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 8637158982857501489L;

    /**
     * A missing "activated" key leaves the primitive default false, so a false here cannot tell an
     * inactive device from an absent field.
     */
    @JSONField(name = "activated")
    public boolean isActivated() {
        return mIsActivated;
    }

    @JSONField(name = "activated")
    public void setActivated(boolean isActivated) {
        mIsActivated = isActivated;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "verifyCodeDevId")
    public String getVerifyCodeDeviceId() {
        return mVerifyCodeDeviceId;
    }

    @JSONField(name = "verifyCodeDevId")
    public void setVerifyCodeDeviceId(String verifyCodeDeviceId) {
        mVerifyCodeDeviceId = verifyCodeDeviceId;
    }

    /**
     * As with activated, an absent "errCode" reads as 0 because the field is a primitive int.
     */
    @JSONField(name = "errCode")
    public int getErrCode() {
        return mErrCode;
    }

    @JSONField(name = "errCode")
    public void setErrCode(int errCode) {
        mErrCode = errCode;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        // Builds the summary in a fixed order. It appends activated, then deviceId after passing
        // it through CommonLibUtil.fuzzyData, then verifyCodeDevId and name as stored. errCode and
        // role are not included. A null string field prints as null inside its quotes.
        StringBuffer sb = new StringBuffer("GetDeviceActiveStatusEntity{");
        sb.append("activated=").append(mIsActivated);
        sb.append(", deviceId='").append(CommonLibUtil.fuzzyData(mDeviceId)).append('\'');
        // This field is quoted like the other string fields, with an opening and a closing quote
        // around verifyCodeDevId.
        sb.append(", verifyCodeDevId='").append(mVerifyCodeDeviceId).append('\'');
        sb.append(", name='").append(mName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
