/*
 * Plain data holder for one device record bound to JSON by fastjson. Each private field, its
 * getter and its setter carry the same @JSONField key, and the accessors only read or write that
 * field. Nothing is validated or copied. Absent string keys stay null, the int role type stays 0,
 * and only the room id getter substitutes a default.
 */
package com.huawei.smarthome.content.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 设备信息
 *
 */

public class DeviceInfoEntity {


    /**
     * Each key name is repeated on the field, the getter and the setter. Changing one of them
     * without the others would make the key depend on which member the library binds.
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "devName")
    private String mDevName;

    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "mac")
    private String mMac;

    /**
     * xinDevId is its own key, stored like the others, with no link to deviceId.
     */
    @JSONField(name = "xinDevId")
    private String mXinDevId;

    /**
     * deviceType and devType are separate keys held in separate fields. Nothing here fills one
     * from the other, so a payload that has only one leaves the other null.
     */
    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "devType")
    private String mDevType;

    @JSONField(name = "manu")
    private String mManu;

    @JSONField(name = "model")
    private String mModel;

    @JSONField(name = "prodId")
    private String mProdId;

    @JSONField(name = "swv")
    private String mSwv;

    @JSONField(name = "hwv")
    private String mHwv;

    @JSONField(name = "fwv")
    private String mFwv;

    @JSONField(name = "hiv")
    private String mHiv;

    @JSONField(name = "nodeType")
    private String mNodeType;

    @JSONField(name = "gatewayId")
    private String mGatewayId;

    @JSONField(name = "protType")
    private String mProtType;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "ssid")
    private String mSsid;

    @JSONField(name = "capabilitySetVersion")
    private String mCapabilitySetVersion;

    @JSONField(name = "subProdId")
    private String mSubProdId;

    @JSONField(name = "role")
    private String mRole;

    /**
     * Primitive int: a missing roleType key leaves 0, which cannot be told apart from an explicit
     * 0.
     */
    @JSONField(name = "roleType")
    private int mRoleType;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "homeName")
    private String mHomeName;

    /**
     * Boxed, so a missing roomId stays null rather than becoming 0; getRoomId turns that null into
     * -1.
     */
    @JSONField(name = "roomId")
    private Long mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * Null when the key is absent, so callers that iterate over it need a null check.
     */
    @JSONField(name = "services")
    private List<DeviceServiceEntity> mServices;

    /**
     * Values are untyped Objects, so nested content keeps whatever shape the parser produced and
     * callers must cast it.
     */
    @JSONField(name = "stereoInfo")
    private Map<String, Object> mStereoInfo;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        // Every getter returns the raw field, so it yields null for a string key that was never
        // set or was absent from the JSON.
        return mDeviceId;
    }

    @JSONField(name = "devName")
    public String getDevName() {
        return mDevName;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "xinDevId")
    public String getXinDevId() {
        return mXinDevId;
    }

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "devType")
    public String getDevType() {
        return mDevType;
    }

    @JSONField(name = "manu")
    public String getManu() {
        return mManu;
    }

    @JSONField(name = "model")
    public String getModel() {
        return mModel;
    }

    @JSONField(name = "prodId")
    public String getProdId() {
        return mProdId;
    }

    @JSONField(name = "swv")
    public String getSwv() {
        return mSwv;
    }

    @JSONField(name = "hwv")
    public String getHwv() {
        return mHwv;
    }

    @JSONField(name = "fwv")
    public String getFwv() {
        return mFwv;
    }

    @JSONField(name = "hiv")
    public String getHiv() {
        return mHiv;
    }

    @JSONField(name = "nodeType")
    public String getNodeType() {
        return mNodeType;
    }

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "protType")
    public String getProtType() {
        return mProtType;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    @JSONField(name = "capabilitySetVersion")
    public String getCapabilitySetVersion() {
        return mCapabilitySetVersion;
    }

    @JSONField(name = "subProdId")
    public String getSubProdId() {
        return mSubProdId;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "roleType")
    public int getRoleType() {
        return mRoleType;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeName")
    public String getHomeName() {
        return mHomeName;
    }

    /**
     * Returns a primitive, so null cannot pass through: an unset room id reads as -1, while a
     * stored 5 reads as 5. A serializer that reads through this getter therefore sees -1 instead
     * of a missing value.
     */
    @JSONField(name = "roomId")
    public long getRoomId() {
        return mRoomId != null ? mRoomId : -1;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "services")
    public List<DeviceServiceEntity> getServices() {
        // Returns the stored list itself, so edits made by the caller change this entity.
        return mServices;
    }

    @JSONField(name = "stereoInfo")
    public Map<String, Object> getStereoInfo() {
        // Returns the stored map itself, so edits are shared with this entity.
        return mStereoInfo;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        // Setters assign without checks, so any value, including null or an empty string, is
        // stored as given.
        mDeviceId = deviceId;
    }

    @JSONField(name = "devName")
    public void setDevName(String devName) {
        mDevName = devName;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "xinDevId")
    public void setXinDevId(String xinDevId) {
        mXinDevId = xinDevId;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @JSONField(name = "devType")
    public void setDevType(String devType) {
        mDevType = devType;
    }

    @JSONField(name = "manu")
    public void setManu(String manu) {
        mManu = manu;
    }

    @JSONField(name = "model")
    public void setModel(String model) {
        mModel = model;
    }

    @JSONField(name = "prodId")
    public void setProdId(String prodId) {
        mProdId = prodId;
    }

    @JSONField(name = "swv")
    public void setSwv(String swv) {
        mSwv = swv;
    }

    @JSONField(name = "hwv")
    public void setHwv(String hwv) {
        mHwv = hwv;
    }

    @JSONField(name = "fwv")
    public void setFwv(String fwv) {
        mFwv = fwv;
    }

    @JSONField(name = "hiv")
    public void setHiv(String hiv) {
        mHiv = hiv;
    }

    @JSONField(name = "nodeType")
    public void setNodeType(String nodeType) {
        mNodeType = nodeType;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    @JSONField(name = "protType")
    public void setProtType(String protType) {
        mProtType = protType;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    @JSONField(name = "capabilitySetVersion")
    public void setCapabilitySetVersion(String capabilitySetVersion) {
        mCapabilitySetVersion = capabilitySetVersion;
    }

    @JSONField(name = "subProdId")
    public void setSubProdId(String subProdId) {
        mSubProdId = subProdId;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        mRole = role;
    }

    @JSONField(name = "roleType")
    public void setRoleType(int roleType) {
        mRoleType = roleType;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "homeName")
    public void setHomeName(String homeName) {
        mHomeName = homeName;
    }

    @JSONField(name = "roomId")
    public void setRoomId(Long roomId) {
        // Accepts null, after which getRoomId reports -1 again.
        mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    @JSONField(name = "services")
    public void setServices(List<DeviceServiceEntity> services) {
        // Keeps the caller's list by reference, not as a copy, so later changes to that list show
        // up here.
        mServices = services;
    }

    @JSONField(name = "stereoInfo")
    public void setStereoInfo(Map<String, Object> stereoInfo) {
        // Also stores the map by reference, so later changes made through it appear in this
        // entity.
        mStereoInfo = stereoInfo;
    }
}
