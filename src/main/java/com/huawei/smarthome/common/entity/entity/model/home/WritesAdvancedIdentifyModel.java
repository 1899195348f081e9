/*
 * Carries a set of string values: app and service names, device id, psk, code, account and country
 * code, plus a cloud URL and primary and standby URLs, each of the last two with a matching key
 * field. It has plain accessors and no @JSONField names. Every field is initialised, so getters
 * return a non-null string until a setter stores null.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.SecurityUtils2;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class WritesAdvancedIdentifyModel extends BaseEntityModel {
    private static final long serialVersionUID = -4460969427956993256L;

    private String mAppName = "";

    private String mServiceName = "";

    /**
     * 设备id
     */
    private String mDeviceId = "";

    /**
     * psk字符串
     */
    private String mPsk = "";

    private String mCode = "";

    private String mCloudUrl = "";

    /**
     * Printed by toString through SecurityUtils2.maskPhone rather than maskText, unlike the other
     * masked fields.
     */
    private String mHwAccount = "";

    private String mCloudPrimaryUrl = "";

    private String mCloudStandbyUrl = "";

    private String mCountryCode = "";

    /**
     * Each of the two key fields pairs by name with a URL field above, and the two pairs are set
     * independently, so nothing keeps a URL and its key in step.
     */
    private String mCloudPrimaryUrlKey = "";

    private String mCloudStandbyUrlKey = "";

    /**
     * Getters and setters are grouped rather than paired per field; none of them copy or check
     * their argument, so the model stores whatever reference it is given.
     */
    public String getAppName() {
        return mAppName;
    }

    public String getCloudPrimaryUrl() {
        return mCloudPrimaryUrl;
    }

    public String getCloudPrimaryUrlKey() {
        return mCloudPrimaryUrlKey;
    }

    public String getCloudStandbyUrl() {
        return mCloudStandbyUrl;
    }

    public String getCloudStandbyUrlKey() {
        return mCloudStandbyUrlKey;
    }

    public String getCloudUrl() {
        return mCloudUrl;
    }

    public String getCode() {
        return mCode;
    }

    public String getCountryCode() {
        return mCountryCode;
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

    public String getServiceName() {
        return mServiceName;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void setCloudPrimaryUrl(String cloudPrimaryUrl) {
        mCloudPrimaryUrl = cloudPrimaryUrl;
    }

    public void setCloudPrimaryUrlKey(String cloudPrimaryUrlKey) {
        mCloudPrimaryUrlKey = cloudPrimaryUrlKey;
    }

    public void setCloudStandbyUrl(String cloudStandbyUrl) {
        mCloudStandbyUrl = cloudStandbyUrl;
    }

    public void setCloudStandbyUrlKey(String cloudStandbyUrlKey) {
        mCloudStandbyUrlKey = cloudStandbyUrlKey;
    }

    public void setCloudUrl(String cloudUrl) {
        mCloudUrl = cloudUrl;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setHwAccount(String hwAccount) {
        mHwAccount = hwAccount;
    }

    public void setPsk(String psk) {
        mPsk = psk;
    }

    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }

    @Override
    public String toString() {
        // Only devId, psk and the two URL key fields go through SecurityUtils2.maskText, and
        // hwAccount goes through maskPhone. Code, cloudUrl, countryCode and the primary and
        // standby URLs print as stored, and appName and serviceName are left out.
        return "WritesAdvancedIdentifyModel{" + "devId='" + SecurityUtils2.maskText(mDeviceId) + '\'' + ", psk='"
            + SecurityUtils2.maskText(mPsk) + '\'' + ", code='" + mCode + '\'' + ", cloudUrl='" + mCloudUrl + '\''
            + ", countryCode='" + mCountryCode + '\'' + ", cloudPrimaryUrl='" + mCloudPrimaryUrl + '\''
            + ", cloudStandbyUrl='" + mCloudStandbyUrl + '\'' + ", cloudPrimaryUrlKey='"
            + SecurityUtils2.maskText(mCloudPrimaryUrlKey) + '\''
            + ", cloudStandbyUrlKey='" + SecurityUtils2.maskText(mCloudStandbyUrlKey) + '\'' + ", hwAccount='"
            + SecurityUtils2.maskPhone(mHwAccount) + '\'' + '}';
    }
}
