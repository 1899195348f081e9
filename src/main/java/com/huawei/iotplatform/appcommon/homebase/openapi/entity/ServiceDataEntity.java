package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * Device service data; data is kept as a raw fastjson JSONObject, so its inner keys are not
 * checked against any type.
 */
public class ServiceDataEntity {
    /**
     * 数据
     */
    @JSONField(name = "data")
    private JSONObject mData;

    /**
     * 当前设备的id
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 设备的实例名称
     */
    @JSONField(name = "devName")
    private String mDeviceName;

    /**
     * 创建者，管理员，普通角色
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * 房间id
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * 房间名称
     */
    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * 状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * 开关状态
     */
    @JSONField(name = "switchStatus")
    private int mSwitchStatus;

    /**
     * 无参构造方法
     */
    public ServiceDataEntity() {
    }

    /**
     * get data
     *
     * @return value
     */
    @JSONField(name = "data")
    public JSONObject getData() {
        // Returns the stored JSONObject itself, so a caller that changes it also changes this
        // entity.
        return mData;
    }

    /**
     * get devId
     *
     * @return value
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        // The Java name is deviceId while the JSON key is devId; the annotation on the field and
        // accessors is what makes the two match.
        return mDeviceId;
    }

    /**
     * get devName
     *
     * @return value
     */
    @JSONField(name = "devName")
    public String getDeviceName() {
        // Bound to the JSON key devName, not deviceName.
        return mDeviceName;
    }

    /**
     * get role
     *
     * @return value
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * get roomId
     *
     * @return value
     */
    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    /**
     * get roomName
     *
     * @return value
     */
    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * get status
     *
     * @return value
     */
    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    /**
     * get switchStatus
     *
     * @return value
     */
    @JSONField(name = "switchStatus")
    public int getSwitchStatus() {
        // Defaults to 0 when switchStatus is absent.
        return mSwitchStatus;
    }

    /**
     * set data
     *
     * @param param value
     */
    @JSONField(name = "data")
    public void setData(JSONObject param) {
        mData = param;
    }

    /**
     * set devId
     *
     * @param param value
     */
    @JSONField(name = "devId")
    public void setDeviceId(String param) {
        mDeviceId = param;
    }

    /**
     * set devName
     *
     * @param param value
     */
    @JSONField(name = "devName")
    public void setDeviceName(String param) {
        mDeviceName = param;
    }

    /**
     * set role
     *
     * @param param value
     */
    @JSONField(name = "role")
    public void setRole(String param) {
        mRole = param;
    }

    /**
     * set roomId
     *
     * @param param value
     */
    @JSONField(name = "roomId")
    public void setRoomId(String param) {
        mRoomId = param;
    }

    /**
     * set roomName
     *
     * @param param value
     */
    @JSONField(name = "roomName")
    public void setRoomName(String param) {
        mRoomName = param;
    }

    /**
     * set status
     *
     * @param param value
     */
    @JSONField(name = "status")
    public void setStatus(String param) {
        mStatus = param;
    }

    /**
     * set switchStatus
     *
     * @param param value
     */
    @JSONField(name = "switchStatus")
    public void setSwitchStatus(int param) {
        mSwitchStatus = param;
    }
}
