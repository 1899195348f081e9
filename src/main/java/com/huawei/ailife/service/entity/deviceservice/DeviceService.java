package com.huawei.ailife.service.entity.deviceservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * @see <pre>
 * 设备Model
 * </pre>
 *
 */
public class DeviceService {
    /**
     * 家庭/个人类型
     */
    @JSONField(name = "areaType")
    private String mAreaType;

    /**
     * 禁用的业务id列表
     */
    @JSONField(name = "blockDevices")
    private List<String> mBlockDevices;

    /**
     * 设备与意图的映射
     */
    @JSONField(name = "deviceWithIntent")
    private Map<String, List<String>> mDeviceWithIntent;

    /**
     * 服务绑定的设备或服务列表
     */
    @JSONField(name = "devices")
    private List<String> mDevices;

    /**
     * 扩展数据
     */
    @JSONField(name = "extData")
    private List<Map<String, String>> mExtData;

    /**
     * 家庭id
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * 技能意图信息
     */
    @JSONField(name = "skillInfo")
    private Map<String, List<String>> mIntentInfos;

    /**
     * 设备名或用户输入的名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 房间id
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * 服务唯一标识
     */
    @JSONField(name = "skillServiceId")
    private String mSkillServiceId;

    /**
     * 服务/设备的状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * JSON key "type"; a free String with no fixed set of values here.
     */
    @JSONField(name = "type")
    private String mType;

    /**
     * 获取 家庭/个人类型
     *
     * @return 返回 家庭/个人类型
     */
    @JSONField(name = "areaType")
    public String getAreaType() {
        return mAreaType;
    }

    /**
     * 获取 禁用的业务id列表
     *
     * @return 返回 禁用的业务id列表
     */
    @JSONField(name = "blockDevices")
    public List<String> getBlockDevices() {
        // Returns the stored list, which may be null; nothing here stops an id from appearing in
        // both this list and the devices list.
        return mBlockDevices;
    }

    /**
     * 获取 设备与意图的映射
     *
     * @return 返回 设备与意图的映射
     */
    @JSONField(name = "deviceWithIntent")
    public Map<String, List<String>> getDeviceWithIntent() {
        // Maps each key to a list of strings; the map is returned without a copy, so its lists can
        // be changed in place.
        return mDeviceWithIntent;
    }

    /**
     * 获取 服务绑定的设备或服务列表
     *
     * @return 返回 服务绑定的设备或服务列表
     */
    @JSONField(name = "devices")
    public List<String> getDevices() {
        // Null when the "devices" key is absent, not an empty list.
        return mDevices;
    }

    /**
     * 获取 扩展数据
     *
     * @return 返回 扩展数据
     */
    @JSONField(name = "extData")
    public List<Map<String, String>> getExtData() {
        // Each extra-data entry is a map of strings, returned without a copy.
        return mExtData;
    }

    /**
     * 获取 家庭id
     *
     * @return 返回 家庭id
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 获取 技能意图信息
     *
     * @return 返回 技能意图信息
     */
    @JSONField(name = "skillInfo")
    public Map<String, List<String>> getIntentInfos() {
        // Bound to the JSON key "skillInfo", not "intentInfos"; renaming the annotation would
        // break reading that key.
        return mIntentInfos;
    }

    /**
     * 获取 设备名或用户输入的名称
     *
     * @return 返回 设备名或用户输入的名称
     */
    @JSONField(name = "name")
    public String getName() {
        // Null when the "name" key is absent.
        return mName;
    }

    /**
     * 获取 房间id
     *
     * @return 返回 房间id
     */
    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    /**
     * 获取 服务唯一标识
     *
     * @return 返回 服务唯一标识
     */
    @JSONField(name = "skillServiceId")
    public String getSkillServiceId() {
        return mSkillServiceId;
    }

    /**
     * 获取 服务/设备的状态
     *
     * @return 返回 服务/设备的状态
     */
    @JSONField(name = "status")
    public String getStatus() {
        // The status is free text and is not checked against fixed values.
        return mStatus;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    /**
     * 设置 家庭/个人类型
     *
     * @param areaType 家庭/个人类型
     */
    @JSONField(name = "areaType")
    public void setAreaType(String areaType) {
        this.mAreaType = areaType;
    }

    /**
     * 设置 禁用的业务id列表
     *
     * @param blockDevices 禁用的业务id列表
     */
    @JSONField(name = "blockDevices")
    public void setBlockDevices(List<String> blockDevices) {
        this.mBlockDevices = blockDevices;
    }

    /**
     * 设置 设备与意图的映射
     *
     * @param deviceWithIntent 设备与意图的映射
     */
    @JSONField(name = "deviceWithIntent")
    public void setDeviceWithIntent(Map<String, List<String>> deviceWithIntent) {
        // Stores the map reference as given; null is accepted.
        this.mDeviceWithIntent = deviceWithIntent;
    }

    /**
     * 设置 服务绑定的设备或服务列表
     *
     * @param devices 服务绑定的设备或服务列表
     */
    @JSONField(name = "devices")
    public void setDevices(List<String> devices) {
        this.mDevices = devices;
    }

    /**
     * 设置 扩展数据
     *
     * @param extData 扩展数据
     */
    @JSONField(name = "extData")
    public void setExtData(List<Map<String, String>> extData) {
        this.mExtData = extData;
    }

    /**
     * 设置 家庭id
     *
     * @param homeId 家庭id
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * 设置 技能意图信息
     *
     * @param intentInfos 技能意图信息
     */
    @JSONField(name = "skillInfo")
    public void setIntentInfos(Map<String, List<String>> intentInfos) {
        // Writes the "skillInfo" data; the JSON key and the Java name differ on purpose.
        this.mIntentInfos = intentInfos;
    }

    /**
     * 设置 设备名或用户输入的名称
     *
     * @param name 设备名或用户输入的名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    /**
     * 设置 房间id
     *
     * @param roomId 房间id
     */
    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    /**
     * 设置 服务唯一标识
     *
     * @param skillServiceId 服务唯一标识
     */
    @JSONField(name = "skillServiceId")
    public void setSkillServiceId(String skillServiceId) {
        this.mSkillServiceId = skillServiceId;
    }

    /**
     * 设置 服务/设备的状态
     *
     * @param status 服务/设备的状态
     */
    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }
}
