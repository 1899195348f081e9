/*
 * Carries the data of one device (names, ids, home and room, type strings, its service list and
 * stereo info) as a mutable Serializable bean with a getter and setter for each field. Each
 * accessor reads or writes its field directly, except getRoomId, which turns an unset room into
 * -1. The capability code in this document uses getXinDevId to key and match capabilities, and
 * getDeviceId to match update-progress events to a speaker.
 */
package com.huawei.smarthome.content.speaker.business.devices.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 设备信息实体类.
 *
 */
public class DeviceInfoEntity implements Serializable {
    private String mCapabilitySetVersion;
    private String mDevName;
    private String mDevType;
    /**
     * CapabilityManager compares this with the devid of an update-progress event to find which
     * speaker the event belongs to.
     */
    private String mDeviceId;
    private String mDeviceType;
    private String mFwv;
    private String mGatewayId;
    private String mHiv;
    private String mHomeId;
    private String mHomeName;
    private String mHwv;
    private String mMac;
    private String mManu;
    private String mModel;
    private String mNodeType;
    private String mProdId;
    private String mProtType;
    private String mRole;
    /**
     * Primitive, so it reads 0 until setRoleType is called, while the String fields read null.
     */
    private int mRoleType;
    /**
     * Kept as a boxed Long so that null can mark a missing room; getRoomId hides that null behind
     * -1.
     */
    private Long mRoomId;
    private String mRoomName;
    /**
     * Held and handed out by reference, so a caller that changes the list returned by getServices
     * changes this entity's list. It is null until setServices runs.
     */
    private List<DeviceServiceEntity> mServices;
    private String mSn;
    private String mSsid;
    private String mStatus;
    /**
     * Values are plain Objects, so each reader must cast entries itself; like mServices, the map
     * is stored and returned by reference.
     */
    private Map<String, Object> mStereoInfo;
    private String mSubProdId;
    private String mSwv;
    private String mThirdDeviceId;
    /**
     * CapabilityManager stores and looks up this device's capability under this key. It is also
     * the id checked against the current speaker when a capability result arrives.
     */
    private String mXinDevId;

    public String getCapabilitySetVersion() {
        return mCapabilitySetVersion;
    }

    public String getDevName() {
        return mDevName;
    }

    public String getDevType() {
        return mDevType;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getFwv() {
        return mFwv;
    }

    public String getGatewayId() {
        return mGatewayId;
    }

    public String getHiv() {
        return mHiv;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public String getHomeName() {
        return mHomeName;
    }

    public String getHwv() {
        return mHwv;
    }

    public String getMac() {
        return mMac;
    }

    public String getManu() {
        return mManu;
    }

    public String getModel() {
        return mModel;
    }

    public String getNodeType() {
        return mNodeType;
    }

    public String getProdId() {
        return mProdId;
    }

    public String getProtType() {
        return mProtType;
    }

    public String getRole() {
        return mRole;
    }

    public int getRoleType() {
        return mRoleType;
    }

    /**
     * Unboxes the stored room id, or yields -1 when none was set. For example, setRoomId(7L) gives
     * 7 and setRoomId(null) gives -1, so a stored -1 and a missing room read the same.
     */
    public long getRoomId() {
        return mRoomId != null ? mRoomId : -1;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public List<DeviceServiceEntity> getServices() {
        return mServices;
    }

    public String getSn() {
        return mSn;
    }

    public String getSsid() {
        return mSsid;
    }

    public String getStatus() {
        return mStatus;
    }

    public Map<String, Object> getStereoInfo() {
        return mStereoInfo;
    }

    public String getSubProdId() {
        return mSubProdId;
    }

    public String getSwv() {
        return mSwv;
    }

    public String getThirdDeviceId() {
        return mThirdDeviceId;
    }

    public String getXinDevId() {
        return mXinDevId;
    }

    public void setCapabilitySetVersion(String capabilitySetVersion) {
        mCapabilitySetVersion = capabilitySetVersion;
    }

    public void setDevName(String devName) {
        mDevName = devName;
    }

    public void setDevType(String devType) {
        mDevType = devType;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public void setFwv(String fwv) {
        mFwv = fwv;
    }

    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    public void setHiv(String hiv) {
        mHiv = hiv;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public void setHomeName(String homeName) {
        mHomeName = homeName;
    }

    public void setHwv(String hwv) {
        mHwv = hwv;
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public void setManu(String manu) {
        mManu = manu;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public void setNodeType(String nodeType) {
        mNodeType = nodeType;
    }

    public void setProdId(String prodId) {
        mProdId = prodId;
    }

    public void setProtType(String protType) {
        mProtType = protType;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public void setRoleType(int roleType) {
        mRoleType = roleType;
    }

    /**
     * Accepts null, which getRoomId later reports as -1.
     */
    public void setRoomId(Long roomId) {
        mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    public void setServices(List<DeviceServiceEntity> services) {
        mServices = services;
    }

    public void setSn(String sn) {
        mSn = sn;
    }

    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setStereoInfo(Map<String, Object> stereoInfo) {
        mStereoInfo = stereoInfo;
    }

    public void setSubProdId(String subProdId) {
        mSubProdId = subProdId;
    }

    public void setSwv(String swv) {
        mSwv = swv;
    }

    public void setThirdDeviceId(String thirdDeviceId) {
        mThirdDeviceId = thirdDeviceId;
    }

    public void setXinDevId(String xinDevId) {
        mXinDevId = xinDevId;
    }
}
