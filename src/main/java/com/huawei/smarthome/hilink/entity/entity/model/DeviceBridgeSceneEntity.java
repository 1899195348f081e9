/*
 * Models one smart-linkage scene that fastjson reads from and writes to JSON. The outer class
 * carries the scene id, sequence number, icon, name and a list of per-device entries. Each
 * DeviceSceneInfoEntity names a device, an action code and a list of DeviceSceneServicesEntity
 * items, and each of those pairs a service id with a free-form data map. Every field and accessor
 * carries the same @JSONField key, so the JSON keys stay tied to these members even where the Java
 * names differ. Nothing is initialised, so object fields read as null and ints as 0 until set.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 智能联动场景结构体
 */
public class DeviceBridgeSceneEntity {
    /**
     * Bound to JSON key sceneId; the same key is repeated on the getter and setter so field and
     * accessors agree.
     */
    @JSONField(name = "sceneId")
    private int mSceneId;

    /**
     * JSON key seq is held here under the name mSequence.
     */
    @JSONField(name = "seq")
    private int mSequence;

    @JSONField(name = "icon")
    private String mIcon;

    @JSONField(name = "name")
    private String mName;

    /**
     * Null until setSceneInfoList is called; the getter returns the stored list itself, so changes
     * made through it affect this scene.
     */
    @JSONField(name = "sceneInfoList")
    private List<DeviceSceneInfoEntity> mSceneInfoList;

    /**
     * 获取场景图标
     *
     * @return 场景图标
     */
    @JSONField(name = "icon")
    public String getIcon() {
        return mIcon;
    }

    /**
     * 获取场景名称
     *
     * @return 场景名称
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 获取场景id
     *
     * @return 场景id
     */
    @JSONField(name = "sceneId")
    public int getSceneId() {
        return mSceneId;
    }

    /**
     * 获取场景详细信息节点
     *
     * @return 场景详细信息节点
     */
    @JSONField(name = "sceneInfoList")
    public List<DeviceSceneInfoEntity> getSceneInfoList() {
        return mSceneInfoList;
    }

    /**
     * 获取场景序列号
     *
     * @return 场景序列号
     */
    @JSONField(name = "seq")
    public int getSequence() {
        return mSequence;
    }

    /**
     * 设置场景图标
     *
     * @param icon 场景图标
     */
    @JSONField(name = "icon")
    public void setIcon(String icon) {
        mIcon = icon;
    }

    /**
     * 设置场景名称
     *
     * @param name 场景名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 设置场景id
     *
     * @param sceneId 场景id
     */
    @JSONField(name = "sceneId")
    public void setSceneId(int sceneId) {
        mSceneId = sceneId;
    }

    /**
     * 设置详细信息节点
     *
     * @param sceneInfoList 详细信息
     */
    @JSONField(name = "sceneInfoList")
    public void setSceneInfoList(List<DeviceSceneInfoEntity> sceneInfoList) {
        mSceneInfoList = sceneInfoList;
    }

    /**
     * 设置场景序号
     *
     * @param sequence 场景序号
     */
    @JSONField(name = "seq")
    public void setSequence(int sequence) {
        mSequence = sequence;
    }

    /**
     * 联动场景信息节点
     */
    public static class DeviceSceneInfoEntity {
        @JSONField(name = "devId")
        private String mDeviceId;

        @JSONField(name = "action")
        private int mAction;

        /**
         * Each entry in this list pairs a service id with its data map; the list is null until
         * set.
         */
        @JSONField(name = "services")
        private List<DeviceSceneServicesEntity> mServices;

        /**
         * The private constructor means code outside DeviceBridgeSceneEntity cannot create this
         * class with new.
         */
        private DeviceSceneInfoEntity() {
        }

        /**
         * 获取执行动作
         *
         * @return 执行动作
         */
        @JSONField(name = "action")
        public int getAction() {
            return mAction;
        }

        /**
         * 获取设备id
         *
         * @return 设备id
         */
        @JSONField(name = "devId")
        public String getDeviceId() {
            return mDeviceId;
        }

        /**
         * 获取服务id实体
         *
         * @return 服务id实体
         */
        @JSONField(name = "services")
        public List<DeviceSceneServicesEntity> getServices() {
            return mServices;
        }

        /**
         * 设置执行动作
         *
         * @param action 执行动作
         */
        @JSONField(name = "action")
        public void setAction(int action) {
            mAction = action;
        }

        /**
         * 设置设备id
         *
         * @param deviceId 设备id
         */
        @JSONField(name = "devId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        /**
         * 设置服务id实体
         *
         * @param services 服务id实体
         */
        @JSONField(name = "services")
        public void setServices(
                List<DeviceSceneServicesEntity> services) {
            mServices = services;
        }
    }

    /**
     * 联动场景信息中的服务id节点
     */
    public static class DeviceSceneServicesEntity {
        /**
         * Values are typed only as Object, so readers must cast each one to the type they expect.
         */
        @JSONField(name = "data")
        private Map<String, Object> mData;

        @JSONField(name = "sid")
        private String mServiceId;

        /**
         * Also private, so only code inside DeviceBridgeSceneEntity can create these with new.
         */
        private DeviceSceneServicesEntity() {
        }

        /**
         * 获取data
         *
         * @return data
         */
        @JSONField(name = "data")
        public Map<String, Object> getData() {
            return mData;
        }

        /**
         * 获取服务id
         *
         * @return 服务id
         */
        @JSONField(name = "sid")
        public String getServiceId() {
            return mServiceId;
        }

        /**
         * 设置data
         *
         * @param data 设置data
         */
        @JSONField(name = "data")
        public void setData(Map<String, Object> data) {
            mData = data;
        }

        /**
         * 设置服务id
         *
         * @param serviceId 服务id
         */
        @JSONField(name = "sid")
        public void setServiceId(String serviceId) {
            mServiceId = serviceId;
        }
    }
}
