/*
 * Carries a user's sign state for one country: the uid, the country code and two SignInfo records,
 * one under agreement and one under privacy.
 */
package com.huawei.smarthome.homeservice.entity.privacy;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 隐私信息类
 */
public class PrivacyInfoEntity {
    /**
     * The same JSON name is set on each field and on its getter and setter, so the keys agreement,
     * countryCode, privacy and uid stay the same whichever way fastjson reads or writes the
     * object.
     */
    @JSONField(name = "agreement")
    private SignInfo mAgreement;
    @JSONField(name = "countryCode")
    private String mCountryCode;
    @JSONField(name = "privacy")
    private SignInfo mPrivacy;
    @JSONField(name = "uid")
    private String mUid;

    @JSONField(name = "agreement")
    public SignInfo getAgreement() {
        return mAgreement;
    }

    @JSONField(name = "countryCode")
    public String getCountryCode() {
        return mCountryCode;
    }

    @JSONField(name = "privacy")
    public SignInfo getPrivacy() {
        return mPrivacy;
    }

    @JSONField(name = "uid")
    public String getUid() {
        return mUid;
    }

    @JSONField(name = "agreement")
    public void setAgreement(SignInfo agreement) {
        mAgreement = agreement;
    }

    @JSONField(name = "countryCode")
    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    @JSONField(name = "privacy")
    public void setPrivacy(SignInfo privacy) {
        mPrivacy = privacy;
    }

    @JSONField(name = "uid")
    public void setUid(String uid) {
        mUid = uid;
    }
}
