package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.SecurityUtils2;

import com.huawei.hms.support.api.entity.auth.Scope;

import java.util.Set;

/**
 * HMS登录信息表
 */
public class HmsLoginInfoTable {
    /**
     * Plain holder for one row of the HmsLoginInfo table. Getters and setters do no checks and no
     * copying, so any value, including null, is stored as given.
     */
    private int mId;
    private String mUid;
    private String mOpenId;
    private String mDisplayName;
    private String mPhotoUrl;
    /**
     * Holds plaintext in memory; the manager encrypts it only when writing to the database and
     * decrypts it when reading back. The literal "clearAccessTokenFlag" here means the stored
     * column is to be emptied on the next write.
     */
    private String mAccessToken;
    private int mStatus;
    private int mGender;
    private String mServiceCountryCode;
    /**
     * Only in memory: the manager has no column for it, so it is lost after a reload from the
     * database.
     */
    private Set<Scope> mGrantedScopes;
    private String mServerAuthCode;
    /**
     * Used only for masking in toString; not persisted by the manager.
     */
    private String mUnionId;
    private String mAccountName;
    private String mServiceToken;
    private int mSiteId;
    private String mDeviceId;
    private String mDeviceType;
    /**
     * Not written to or read from the database by the manager, so it survives only while this
     * object stays cached.
     */
    private String mEmail;
    private String mRefreshToken;
    /**
     * Like email, this has no database column and exists only on the in-memory object.
     */
    private String mIdToken;
    /**
     * Epoch milliseconds when the refresh token was last set; zero or less means no usable refresh
     * token.
     */
    private long mRefreshTokenTime;

    /**
     * get accessToken
     *
     * @return accessToken
     */
    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * get accountName
     *
     * @return accountName
     */
    public String getAccountName() {
        return mAccountName;
    }

    /**
     * get deviceId
     *
     * @return deviceId
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * get deviceType
     *
     * @return deviceType
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * get displayName
     *
     * @return displayName
     */
    public String getDisplayName() {
        return mDisplayName;
    }

    /**
     * get email
     *
     * @return email
     */
    public String getEmail() {
        return mEmail;
    }

    /**
     * get gender
     *
     * @return gender
     */
    public int getGender() {
        return mGender;
    }

    /**
     * get grantedScopes
     *
     * @return grantedScopes
     */
    public Set<Scope> getGrantedScopes() {
        // Returns the same set that was passed in, so changes made by a caller show up here.
        return mGrantedScopes;
    }

    /**
     * get id
     *
     * @return id
     */
    public int getId() {
        return mId;
    }

    /**
     * get idToken
     *
     * @return idToken
     */
    public String getIdToken() {
        return mIdToken;
    }

    /**
     * get openId
     *
     * @return openId
     */
    public String getOpenId() {
        return mOpenId;
    }

    /**
     * get photoUrl
     *
     * @return photoUrl
     */
    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    /**
     * get refreshToken
     *
     * @return refreshToken
     */
    public String getRefreshToken() {
        return mRefreshToken;
    }

    /**
     * getRefreshTokenTime
     *
     * @return RefreshTokenTime
     */
    public long getRefreshTokenTime() {
        return mRefreshTokenTime;
    }

    /**
     * get serverAuthCode
     *
     * @return serverAuthCode
     */
    public String getServerAuthCode() {
        return mServerAuthCode;
    }

    /**
     * get serviceCountryCode
     *
     * @return serviceCountryCode
     */
    public String getServiceCountryCode() {
        return mServiceCountryCode;
    }

    /**
     * get serviceToken
     *
     * @return serviceToken
     */
    public String getServiceToken() {
        return mServiceToken;
    }

    /**
     * get siteId
     *
     * @return siteId
     */
    public int getSiteId() {
        return mSiteId;
    }

    /**
     * get status
     *
     * @return status
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * get uid
     *
     * @return uid
     */
    public String getUid() {
        return mUid;
    }

    /**
     * get unionId
     *
     * @return unionId
     */
    public String getUnionId() {
        return mUnionId;
    }

    /**
     * set accessToken
     *
     * @param accessToken accessToken
     */
    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    /**
     * set accountName
     *
     * @param accountName accountName
     */
    public void setAccountName(String accountName) {
        this.mAccountName = accountName;
    }

    /**
     * set deviceId
     *
     * @param deviceId deviceId
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * set deviceType
     *
     * @param deviceType deviceType
     */
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    /**
     * set displayName
     *
     * @param displayName displayName
     */
    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    /**
     * set email
     *
     * @param email email
     */
    public void setEmail(String email) {
        this.mEmail = email;
    }

    /**
     * set gender
     *
     * @param gender gender
     */
    public void setGender(int gender) {
        this.mGender = gender;
    }

    /**
     * set grantedScopes
     *
     * @param grantedScopes grantedScopes
     */
    public void setGrantedScopes(Set<Scope> grantedScopes) {
        this.mGrantedScopes = grantedScopes;
    }

    /**
     * set id
     *
     * @param id id
     */
    public void setId(int id) {
        this.mId = id;
    }

    /**
     * set idToken
     *
     * @param idToken idToken
     */
    public void setIdToken(String idToken) {
        this.mIdToken = idToken;
    }

    /**
     * set openId
     *
     * @param openId openId
     */
    public void setOpenId(String openId) {
        this.mOpenId = openId;
    }

    /**
     * set photoUrl
     *
     * @param photoUrl photoUrl
     */
    public void setPhotoUrl(String photoUrl) {
        this.mPhotoUrl = photoUrl;
    }

    /**
     * set refreshToken
     *
     * @param refreshToken refreshToken
     */
    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }

    /**
     * setRefreshTokenTime
     *
     * @param refreshTokenTime RefreshTokenTime
     */
    public void setRefreshTokenTime(long refreshTokenTime) {
        this.mRefreshTokenTime = refreshTokenTime;
    }

    /**
     * set serverAuthCode
     *
     * @param serverAuthCode serverAuthCode
     */
    public void setServerAuthCode(String serverAuthCode) {
        this.mServerAuthCode = serverAuthCode;
    }

    /**
     * set serviceCountryCode
     *
     * @param serviceCountryCode serviceCountryCode
     */
    public void setServiceCountryCode(String serviceCountryCode) {
        this.mServiceCountryCode = serviceCountryCode;
    }

    /**
     * set serviceToken
     *
     * @param serviceToken serviceToken
     */
    public void setServiceToken(String serviceToken) {
        this.mServiceToken = serviceToken;
    }

    /**
     * set siteId
     *
     * @param siteId siteId
     */
    public void setSiteId(int siteId) {
        this.mSiteId = siteId;
    }

    /**
     * set status
     *
     * @param status status
     */
    public void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * set uid
     *
     * @param uid uid
     */
    public void setUid(String uid) {
        this.mUid = uid;
    }

    /**
     * set unionId
     *
     * @param unionId unionId
     */
    public void setUnionId(String unionId) {
        this.mUnionId = unionId;
    }

    /**
     * Identifiers, tokens and names pass through maskText so this string can go to logs. Country
     * code, device type, site id, scopes and numbers are printed as they are. The refresh and id
     * tokens and the refresh time are left out.
     */
    @Override
    public String toString() {
        return "HmsLoginInfoTable{" + "id=" + mId + ", uid='" + SecurityUtils2.maskText(mUid) + '\'' + ", openId='"
            + SecurityUtils2.maskText(mOpenId) + '\'' + ", displayName='" + SecurityUtils2.maskText(mDisplayName) + '\''
            + ", photoUrl='" + SecurityUtils2.maskText(mPhotoUrl) + '\'' + ", accessToken='"
            + SecurityUtils2.maskText(mAccessToken) + '\'' + ", status=" + mStatus + ", gender=" + mGender
            + ", serviceCountryCode='" + mServiceCountryCode + '\'' + ", grantedScopes=" + mGrantedScopes
            + ", serverAuthCode='" + SecurityUtils2.maskText(mServerAuthCode) + '\'' + ", unionId='"
            + SecurityUtils2.maskText(mUnionId) + '\'' + ", accountName='" + SecurityUtils2.maskText(mAccountName) + '\''
            + ", serviceToken='" + SecurityUtils2.maskText(mServiceToken) + '\'' + ", siteId='" + mSiteId + '\''
            + ", deviceId='" + SecurityUtils2.maskText(mDeviceId) + '\'' + ", deviceType='" + mDeviceType + '\''
            + ", email='" + SecurityUtils2.maskText(mEmail) + '\'' + '}';
    }
}
