/*
 * Holds the values written to a device for advanced authentication: device id, PSK, QR-code code,
 * cloud address and account. Every field starts as an empty string, so the getters return ""
 * rather than null until a setter is given null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.model;

import cafebabe.SecurityUtils2;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 写入高级认证信息
 *
 */

public class WritesAdvancedIdentifyModel extends BaseEntityModel {
    /**
     * Fixes the serialized form of this model; change it only to break compatibility with stored
     * instances on purpose.
     */
    private static final long serialVersionUID = -4460969427956993256L;

    /**
     * 设备ID
     */
    private String mDeviceId = "";

    /**
     * 加密密码
     */
    private String mPsk = "";

    /**
     * 二维码验证码
     */
    private String mCode = "";

    /**
     * 云平台地址
     */
    private String mCloudUrl = "";

    /**
     * 帐号
     */
    private String mHwAccount = "";

    public String getCloudUrl() {
        return mCloudUrl;
    }

    public String getCode() {
        return mCode;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getHwAccount() {
        return mHwAccount;
    }

    public String getPsk() {
        return mPsk;
    }

    public void setCloudUrl(String cloudUrl) {
        this.mCloudUrl = cloudUrl;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setHwAccount(String hwAccount) {
        this.mHwAccount = hwAccount;
    }

    public void setPsk(String psk) {
        this.mPsk = psk;
    }

    @Override
    public String toString() {
        // Each field goes through a different helper: device id and PSK pass through
        // CommonLibUtil.fuzzyData, the account through SecurityUtils2.maskPhone, while code and
        // cloud URL print unchanged.
        return "WritesAdvancedIdentifyModel{" +
                "devId='" + CommonLibUtil.fuzzyData(mDeviceId) + '\'' +
                ", psk='" + CommonLibUtil.fuzzyData(mPsk) + '\'' +
                ", code='" + mCode + '\'' +
                ", cloudUrl='" + mCloudUrl + '\'' +
                ", hwAccount='" + SecurityUtils2.maskPhone(mHwAccount) + '\'' +
                '}';
    }
}
