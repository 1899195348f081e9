/*
 * Holds launch and jump parameters as a plain Serializable bean: type, menu, flags, device and
 * user identifiers, a business id, a feed id, feed keys and a bundle map. Each field has one
 * getter and one setter that store and return the value exactly as given, with no checks or
 * copying, so the list and map are shared with whoever set them. Unset references read as null,
 * the ints as 0 and the boolean as false.
 */
package com.huawei.smarthome.homeservice.manager.push;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 用于传递参数的实体
 */
public class LauncherDataEntity implements Serializable {
    /**
     * Declared explicitly so the stream identifier does not come from the class's computed hash.
     * Fields can be added without breaking older streams, but changing a field's type breaks
     * reading streams written before the change.
     */
    private static final long serialVersionUID = -7418113838515857148L;

    /**
     * 子类型
     */
    private String mSubtype;

    /**
     * 类型
     */
    private String mType;

    /**
     * Menu
     */
    private String mMenu;

    /**
     * 版本
     */
    private String mVersion;

    /**
     * 扩展参数
     */
    private String mExtendParam;

    /**
     * 跳转的标识
     */
    private String mFlag;

    /**
     * 跳转地点
     */
    private String mJumpFrom;

    /**
     * 跳转order的标识
     */
    private String mFlagJumpFrom;

    /**
     * 动作
     */
    private String mAction;

    /**
     * 额外数据
     */
    private String mExtendData;

    /**
     * 业务id
     */
    private int mBusinessId;

    /**
     * pin码
     */
    private String mPin;

    /**
     * sn码
     */
    private String mSn;

    /**
     * 设备id
     */
    private String mDeviceId;

    /**
     * 设备类型
     */
    private String mDeviceType;

    /**
     * 产品id
     */
    private String mProductId;

    /**
     * 设备信息
     */
    private String mDeviceInfo;

    /**
     * 规则id
     */
    private String mConditionId;

    /**
     * 站点MAC
     */
    private String mStationMac;

    /**
     * 接入点MAC
     */
    private String mAccessPointMac;

    /**
     * 强引导页
     */
    private boolean mIsFirstGuide;

    /**
     * 运营方案id
     */
    private int mFeedId;

    /**
     * 好物推荐key 列表
     */
    private List<String> mFeedKeys;

    /**
     * 好物推荐营销包数据
     */
    private Map<String, String> mBundleMap;

    /**
     * 用户id
     */
    private String mUserId;

    /**
     * No null check on either side: a subtype that was never set reads back as null.
     */
    public String getSubtype() {
        return mSubtype;
    }

    public void setSubtype(String subtype) {
        mSubtype = subtype;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getMenu() {
        return mMenu;
    }

    public void setMenu(String menu) {
        mMenu = menu;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public String getExtendParam() {
        return mExtendParam;
    }

    public void setExtendParam(String extendParam) {
        mExtendParam = extendParam;
    }

    /**
     * The flag is stored as is; an empty string and null stay distinct.
     */
    public String getFlag() {
        return mFlag;
    }

    public void setFlag(String flag) {
        mFlag = flag;
    }

    public String getJumpFrom() {
        return mJumpFrom;
    }

    public void setJumpFrom(String jumpFrom) {
        mJumpFrom = jumpFrom;
    }

    public String getFlagJumpFrom() {
        return mFlagJumpFrom;
    }

    public void setFlagJumpFrom(String flagJumpFrom) {
        mFlagJumpFrom = flagJumpFrom;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    /**
     * An id that was never set reads as 0, which cannot be told apart from an explicit 0.
     */
    public int getBusinessId() {
        return mBusinessId;
    }

    public void setBusinessId(int businessId) {
        mBusinessId = businessId;
    }

    public String getPin() {
        return mPin;
    }

    /**
     * The pin is kept as a plain String field, so it goes into any serialized form of the entity.
     */
    public void setPin(String pin) {
        mPin = pin;
    }

    public String getSn() {
        return mSn;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * Each setter replaces the field outright, so setting null clears a value set earlier.
     */
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getConditionId() {
        return mConditionId;
    }

    public void setConditionId(String conditionId) {
        mConditionId = conditionId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getDeviceInfo() {
        return mDeviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    public String getExtendData() {
        return mExtendData;
    }

    public void setExtendData(String extendData) {
        mExtendData = extendData;
    }

    /**
     * Station and access-point MACs are separate fields, and neither setter checks the format.
     */
    public String getStationMac() {
        return mStationMac;
    }

    public void setStationMac(String stationMac) {
        mStationMac = stationMac;
    }

    public String getAccessPointMac() {
        return mAccessPointMac;
    }

    public void setAccessPointMac(String accessPointMac) {
        mAccessPointMac = accessPointMac;
    }

    /**
     * Named getFirstGuide rather than isFirstGuide. It returns false until setFirstGuide(true) is
     * called.
     */
    public boolean getFirstGuide() {
        return mIsFirstGuide;
    }

    public void setFirstGuide(boolean firstGuide) {
        mIsFirstGuide = firstGuide;
    }

    /**
     * Like the business id, an unset feed id reads as 0.
     */
    public int getFeedId() {
        return mFeedId;
    }

    public void setFeedId(int feedId) {
        mFeedId = feedId;
    }

    public List<String> getFeedKeys() {
        return mFeedKeys;
    }

    /**
     * The field is declared only as List, so serializing the entity fails with
     * NotSerializableException if the list passed here is not itself Serializable. Later changes
     * to the caller's list also show up here.
     */
    public void setFeedKeys(List<String> feedKeys) {
        mFeedKeys = feedKeys;
    }

    public Map<String, String> getBundleMap() {
        return mBundleMap;
    }

    /**
     * The same rule applies to the map: its runtime class, keys and values must be serializable
     * for the entity to serialize.
     */
    public void setBundleMap(Map<String, String> bundleMap) {
        mBundleMap = bundleMap;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * The last field set. Like every other setter, this one stores the reference without copying
     * or validating it.
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }
}
