/*
 * Holds one user's login record: account identity, several access tokens with their expiry values,
 * router and Wi-Fi map strings, and a database row id. LoginInfoManager serializes the whole
 * object to JSON through its getters and rebuilds it through its setters, so the property names in
 * stored rows follow the getter and setter names, and renaming one stops older rows from filling
 * that field. toString passes the token, identifier and map fields through
 * SecurityUtils2.maskText, while expiry times, device type, head URL, topic, client id and the
 * other user ids appear unmasked.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

public class LoginInfoTable {
    /**
     * Marks a site id that was never set; an object built by either constructor starts with it.
     */
    private static final int SITE_ID_DEFAULT_VALUE = -1;
    private String mHiHomeAt;
    private String mHiHomeClientId;
    /**
     * Held as an int, unlike the other expiry fields, which are strings.
     */
    private int mHiHomeExpireTime;
    private String mHiHomeRefreshToken;
    private String mHiHomeTopic;
    private String mHimalayaAt;
    private String mHimalayaExpireTime;
    private String mHimalayaUserId;
    private String mHwAccessToken;
    private String mHwAccountName;
    private String mHwDeviceId;
    private String mHwDeviceType;
    private String mHwExpireTime;
    private String mHwHeadUrl;
    private String mHwNickName;
    private String mHwServiceToken;
    /**
     * The value LoginInfoManager filters on in get, update and delete; it is also written in plain
     * text to its own column.
     */
    private String mHwUserId;
    /**
     * Row id copied from the _id column; 0 until set, and replaced from the column each time a row
     * is read.
     */
    private int mId;
    /**
     * Exposed through isHiHomeFirstLogin rather than a get method; defaults to false.
     */
    private boolean mIsHiHomeFirstLogin;
    /**
     * Stored both inside the encrypted JSON and in its own encrypted column; when a row is read, a
     * non-empty column value replaces the one parsed from the JSON.
     */
    private String mRouterMap;
    private int mSiteId = SITE_ID_DEFAULT_VALUE;
    /**
     * Handled the same way as mRouterMap, using the wifiMap column.
     */
    private String mWifiMap;
    private String mXiamiAt;
    private String mXiamiExpireTime;
    private String mXiamiUserId;

    /**
     * Leaves every field at its default, including a site id of -1 and a row id of 0.
     */
    public LoginInfoTable() {
    }

    /**
     * Sets only the user id; every other field keeps its default.
     */
    public LoginInfoTable(String hwUserId) {
        this.mHwUserId = hwUserId;
    }

    public String getHiHomeAt() {
        return this.mHiHomeAt;
    }

    public String getHiHomeClientId() {
        return this.mHiHomeClientId;
    }

    public int getHiHomeExpireTime() {
        return this.mHiHomeExpireTime;
    }

    public String getHiHomeRefreshToken() {
        return this.mHiHomeRefreshToken;
    }

    public String getHiHomeTopic() {
        return this.mHiHomeTopic;
    }

    public String getHimalayaAt() {
        return this.mHimalayaAt;
    }

    public String getHimalayaExpireTime() {
        return this.mHimalayaExpireTime;
    }

    public String getHimalayaUserId() {
        return this.mHimalayaUserId;
    }

    public String getHwAccessToken() {
        return this.mHwAccessToken;
    }

    public String getHwAccountName() {
        return this.mHwAccountName;
    }

    public String getHwDeviceId() {
        return this.mHwDeviceId;
    }

    public String getHwDeviceType() {
        return this.mHwDeviceType;
    }

    public String getHwExpireTime() {
        return this.mHwExpireTime;
    }

    public String getHwHeadUrl() {
        return this.mHwHeadUrl;
    }

    public String getHwNickName() {
        return this.mHwNickName;
    }

    public String getHwServiceToken() {
        return this.mHwServiceToken;
    }

    public String getHwUserId() {
        return this.mHwUserId;
    }

    public int getId() {
        return this.mId;
    }

    public String getRouterMap() {
        return this.mRouterMap;
    }

    public int getSiteId() {
        return this.mSiteId;
    }

    public String getWifiMap() {
        return this.mWifiMap;
    }

    public String getXiamiAt() {
        return this.mXiamiAt;
    }

    public String getXiamiExpireTime() {
        return this.mXiamiExpireTime;
    }

    public String getXiamiUserId() {
        return this.mXiamiUserId;
    }

    public boolean isHiHomeFirstLogin() {
        return this.mIsHiHomeFirstLogin;
    }

    public void setHiHomeAt(String hiHomeAt) {
        this.mHiHomeAt = hiHomeAt;
    }

    public void setHiHomeClientId(String hiHomeClientId) {
        this.mHiHomeClientId = hiHomeClientId;
    }

    public void setHiHomeExpireTime(int hiHomeExpireTime) {
        this.mHiHomeExpireTime = hiHomeExpireTime;
    }

    public void setHiHomeFirstLogin(boolean hiHomeFirstLogin) {
        this.mIsHiHomeFirstLogin = hiHomeFirstLogin;
    }

    public void setHiHomeRefreshToken(String hiHomeRefreshToken) {
        this.mHiHomeRefreshToken = hiHomeRefreshToken;
    }

    public void setHiHomeTopic(String hiHomeTopic) {
        this.mHiHomeTopic = hiHomeTopic;
    }

    public void setHimalayaAt(String himalayaAt) {
        this.mHimalayaAt = himalayaAt;
    }

    public void setHimalayaExpireTime(String himalayaExpireTime) {
        this.mHimalayaExpireTime = himalayaExpireTime;
    }

    public void setHimalayaUserId(String himalayaUserId) {
        this.mHimalayaUserId = himalayaUserId;
    }

    public void setHwAccessToken(String hwAccessToken) {
        this.mHwAccessToken = hwAccessToken;
    }

    public void setHwAccountName(String hwAccountName) {
        this.mHwAccountName = hwAccountName;
    }

    public void setHwDeviceId(String hwDeviceId) {
        this.mHwDeviceId = hwDeviceId;
    }

    public void setHwDeviceType(String hwDeviceType) {
        this.mHwDeviceType = hwDeviceType;
    }

    public void setHwExpireTime(String hwExpireTime) {
        this.mHwExpireTime = hwExpireTime;
    }

    public void setHwHeadUrl(String hwHeadUrl) {
        this.mHwHeadUrl = hwHeadUrl;
    }

    public void setHwNickName(String hwNickName) {
        this.mHwNickName = hwNickName;
    }

    public void setHwServiceToken(String hwServiceToken) {
        this.mHwServiceToken = hwServiceToken;
    }

    public void setHwUserId(String hwUserId) {
        this.mHwUserId = hwUserId;
    }

    /**
     * LoginInfoManager passes the _id column here after narrowing it from long to int.
     */
    public void setId(int id) {
        this.mId = id;
    }

    public void setRouterMap(String routerMap) {
        this.mRouterMap = routerMap;
    }

    /**
     * Any int is accepted; -1 is the only value the class gives a meaning to, as unset.
     */
    public void setSiteId(int siteId) {
        this.mSiteId = siteId;
    }

    public void setWifiMap(String wifiMap) {
        this.mWifiMap = wifiMap;
    }

    public void setXiamiAt(String xiamiAt) {
        this.mXiamiAt = xiamiAt;
    }

    public void setXiamiExpireTime(String xiamiExpireTime) {
        this.mXiamiExpireTime = xiamiExpireTime;
    }

    public void setXiamiUserId(String xiamiUserId) {
        this.mXiamiUserId = xiamiUserId;
    }

    /**
     * Builds a single-line description of every field; masked fields pass through maskText even
     * when null, and the order follows the fields grouped by account, site, maps and then each
     * token set.
     */
    @Override
    public String toString() {
        return "LoginInfoTable{id=" + this.mId + ", hwUserId='" + SecurityUtils2.maskText(this.mHwUserId) + "', hwAccountName='" + SecurityUtils2.maskText(this.mHwAccountName) + "', hwNickName='" + SecurityUtils2.maskText(this.mHwNickName) + "', hwServiceToken='" + SecurityUtils2.maskText(this.mHwServiceToken) + "', hwAccessToken='" + SecurityUtils2.maskText(this.mHwAccessToken) + "', hwExpireTime='" + this.mHwExpireTime + "', hwDeviceId='" + SecurityUtils2.maskText(this.mHwDeviceId) + "', hwDeviceType='" + this.mHwDeviceType + "', hwHeadUrl='" + this.mHwHeadUrl + "', siteId=" + this.mSiteId + ", routerMap='" + SecurityUtils2.maskText(this.mRouterMap) + "', wifiMap='" + SecurityUtils2.maskText(this.mWifiMap) + "', hiHomeAt='" + SecurityUtils2.maskText(this.mHiHomeAt) + "', hiHomeExpireTime=" + this.mHiHomeExpireTime + ", hiHomeRefreshToken='" + SecurityUtils2.maskText(this.mHiHomeRefreshToken) + "', hiHomeTopic='" + this.mHiHomeTopic + "', hiHomeClientId='" + this.mHiHomeClientId + "', isHiHomeFirstLogin=" + this.mIsHiHomeFirstLogin + ", xiamiUserId='" + this.mXiamiUserId + "', xiamiAt='" + SecurityUtils2.maskText(this.mXiamiAt) + "', xiamiExpireTime='" + this.mXiamiExpireTime + "', himalayaUserID='" + this.mHimalayaUserId + "', himalayaAt='" + SecurityUtils2.maskText(this.mHimalayaAt) + "', himalayaExpireTime='" + this.mHimalayaExpireTime + "'}";
    }
}
