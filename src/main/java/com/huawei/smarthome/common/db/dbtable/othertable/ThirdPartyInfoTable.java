/*
 * Mutable bean holding one third-party app record, with one getter and setter per field and no
 * validation. Its fields cover identity and status, brand and app display texts, OAuth and
 * redirect settings, platform and SDK values, and a modify time. toString masks the third-party
 * id, phone number and event type through SecurityUtils2.maskText and prints the other fields it
 * lists as they are. Fields such as client id, scope, URLs, logos and the signature do not appear
 * in it.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

/**
 * Third Party Information bean
 */
public class ThirdPartyInfoTable {
    /**
     * Primitive fields start at 0 or false until a setter runs, because nothing here initialises
     * them.
     */
    private int mId;

    private String mThirdPartyId;

    private int mThirdPartyStatus;

    private String mEventType;

    private String mPhoneNumber;

    private String mBrandName;

    private String mBrandSubTitle;

    private String mClientId;

    private String mAppName;

    private String mAppSubTitle;

    private String mLogo;

    private String mAppLogo;

    private String mAppSignature;

    private String mPackageName;

    private String mOauthUrl;

    private String mPlatform;

    private String mRedirectUrl;

    private String mScope;

    private String mExtData;

    private int mAuthComType;

    /**
     * The accessors are named getNew and setNew, so under JavaBeans naming the property is called
     * new, not isNew.
     */
    private boolean mIsNew;

    private String mDescription;

    private int mNetConfigSdk;

    private long mModifyTime;

    /**
     * The accessors isAppFlipEnabled and setAppFlipEnabled give the bean property the name
     * appFlipEnabled.
     */
    private boolean mIsAppFlipEnabled;

    public String getAppLogo() {
        return mAppLogo;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppSignature() {
        return mAppSignature;
    }

    public String getAppSubTitle() {
        return mAppSubTitle;
    }

    public int getAuthComType() {
        return mAuthComType;
    }

    public String getBrandName() {
        return mBrandName;
    }

    public String getBrandSubTitle() {
        return mBrandSubTitle;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getEventType() {
        return mEventType;
    }

    public String getExtData() {
        return mExtData;
    }

    public int getId() {
        return mId;
    }

    public String getLogo() {
        return mLogo;
    }

    public long getModifyTime() {
        return mModifyTime;
    }

    public int getNetConfigSdk() {
        return mNetConfigSdk;
    }

    public boolean getNew() {
        return mIsNew;
    }

    public String getOauthUrl() {
        return mOauthUrl;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public String getScope() {
        return mScope;
    }

    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    public int getThirdPartyStatus() {
        return mThirdPartyStatus;
    }

    public void setAppLogo(String appLogo) {
        mAppLogo = appLogo;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void setAppSignature(String appSignature) {
        mAppSignature = appSignature;
    }

    public void setAppSubTitle(String appSubTitle) {
        mAppSubTitle = appSubTitle;
    }

    public void setAuthComType(int authComType) {
        mAuthComType = authComType;
    }

    public void setBrandName(String brandName) {
        mBrandName = brandName;
    }

    public void setBrandSubTitle(String brandSubTitle) {
        mBrandSubTitle = brandSubTitle;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setEventType(String eventType) {
        mEventType = eventType;
    }

    public void setExtData(String extData) {
        mExtData = extData;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public void setModifyTime(long modifyTime) {
        mModifyTime = modifyTime;
    }

    /**
     * The parameter name differs from the field, but the value is stored in mNetConfigSdk
     * unchanged.
     */
    public void setNetConfigSdk(int networkSdk) {
        mNetConfigSdk = networkSdk;
    }

    public void setNew(boolean isNew) {
        mIsNew = isNew;
    }

    public void setOauthUrl(String oauthUrl) {
        mOauthUrl = oauthUrl;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setRedirectUrl(String redirectUrl) {
        mRedirectUrl = redirectUrl;
    }

    public void setScope(String scope) {
        mScope = scope;
    }

    public void setThirdPartyId(String thirdPartyId) {
        mThirdPartyId = thirdPartyId;
    }

    public void setThirdPartyStatus(int thirdPartyStatus) {
        mThirdPartyStatus = thirdPartyStatus;
    }

    public boolean isAppFlipEnabled() {
        return mIsAppFlipEnabled;
    }

    public void setAppFlipEnabled(boolean appFlipEnabled) {
        this.mIsAppFlipEnabled = appFlipEnabled;
    }

    /**
     * Numeric and boolean values are quoted in the output just like strings, e.g.
     * thirdPartyStatus='2', while platform is printed without quotes.
     */
    @Override
    public String toString() {
        return "ThirdPartyInfoTable{" +
                "id=" + mId +
                ", thirdPartyId='" + SecurityUtils2.maskText(mThirdPartyId) + '\'' +
                ", thirdPartyStatus='" + mThirdPartyStatus + '\'' +
                ", brandName='" + mBrandName + '\'' +
                ", appName='" + mAppName +
                ", netConfigSdk='" + mNetConfigSdk + '\'' +
                ", platform=" + mPlatform +
                ", authComType='" + mAuthComType + '\'' +
                ", modifyTime='" + mModifyTime + '\'' +
                ", appFlipEnabled='" + mIsAppFlipEnabled + '\'' +
                ", phoneNumber='" + SecurityUtils2.maskText(mPhoneNumber) + '\'' +
                ", eventType='" + SecurityUtils2.maskText(mEventType) + '\'' +
                '}';
    }
}
