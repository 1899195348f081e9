/*
 * Wraps a subsystem entity so its base info and services can be read by key, returning the empty
 * string instead of failing when base info, a service or its JSON data is missing. Services are
 * matched by serviceId, and the first matching entry wins. Its data string is either returned raw,
 * parsed to a JSON object for one key, or parsed into a class the caller gives. A list of device
 * entities can be attached afterward through the setter and is held only by this object.
 */
package com.huawei.smarthome.homeservice.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.List;

/**
 * 子系统数据
 */
public class SubsystemData extends SubsystemEntity {
    /**
     * Not set by the constructor, so it stays null until setSubSystemDevices is called.
     */
    private List<HiLinkDeviceEntity> mSubSystemDevices;

    public SubsystemData(SubsystemEntity subSystemEntity) {
        // With a null entity nothing is copied, and the object keeps its superclass defaults.
        if (subSystemEntity == null) {
            return;
        }
        setBaseInfo(subSystemEntity.getBaseInfo());
        setServices(subSystemEntity.getServices());
    }

    /**
     * 根据serviceId和key获取该字段的值
     *
     * @param serviceId 服务id
     * @param key       数据key
     * @return key对应的值
     */
    public String getCharacterValue(String serviceId, String key) {
        if (TextUtils.isEmpty(serviceId)) {
            return "";
        }

        if (TextUtils.isEmpty(key)) {
            return "";
        }

        List<ServiceEntity> services = getServices();
        if (CompatUtil.isEmpty(services)) {
            return "";
        }

        // Only the first service whose id matches is used; later entries with the same id are
        // ignored.
        String data = "";
        for (ServiceEntity entity : services) {
            if (entity != null && TextUtils.equals(serviceId, entity.getServiceId())) {
                data = entity.getData();
                break;
            }
        }

        if (TextUtils.isEmpty(data)) {
            return "";
        }

        // Example: data {"on":1} with key "on" gives "1", while a key missing from the object
        // gives null from fastjson's getString rather than the empty string.
        JSONObject jsonObject = JsonUtil.parseObject(data);
        if (jsonObject == null) {
            return "";
        }

        return jsonObject.getString(key);
    }

    /**
     * 获取homeId
     *
     * @return homeId
     */
    public String getHomeId() {
        // Every base-info getter here follows the same pattern: the empty string when base info is
        // null, otherwise the raw field, which is not normalized.
        BaseInfo baseInfo = getBaseInfo();
        if (baseInfo == null) {
            return "";
        }
        return baseInfo.getHomdId();
    }

    /**
     * 获取roomId
     *
     * @return roomId
     */
    public String getRoomId() {
        BaseInfo baseInfo = getBaseInfo();
        if (baseInfo == null) {
            return "";
        }
        return baseInfo.getRoomId();
    }

    /**
     * 获取scope
     *
     * @return scope
     */
    public String getScope() {
        BaseInfo baseInfo = getBaseInfo();
        if (baseInfo == null) {
            return "";
        }
        return baseInfo.getScope();
    }

    /**
     * 获取serviceId的值
     *
     * @param serviceId 服务id
     * @return data
     */
    public String getServiceData(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return "";
        }

        List<ServiceEntity> services = getServices();
        if (CompatUtil.isEmpty(services)) {
            return "";
        }

        for (ServiceEntity entity : services) {
            if (entity != null && TextUtils.equals(serviceId, entity.getServiceId())) {
                // The matched entity's data is returned unchecked, so it is not normalized to the
                // empty string the way the no-match paths are.
                return entity.getData();
            }
        }

        return "";
    }

    /**
     * 根据serviceId获取该data对应的实体对象
     *
     * @param serviceId 服务id
     * @param clazz     数据对应的实体类
     * @param <T>       数据实体对象
     * @return data实体对象
     */
    public <T> T getServiceData(String serviceId, Class<T> clazz) {
        // When no service matches, the empty string is what gets handed to the parser.
        String data = getServiceData(serviceId);
        return JsonUtil.parseObject(data, clazz);
    }

    public List<HiLinkDeviceEntity> getSubSystemDevices() {
        return mSubSystemDevices;
    }

    /**
     * 获取子系统实例id
     *
     * @return 子系统实例id
     */
    public String getSubSystemId() {
        BaseInfo baseInfo = getBaseInfo();
        if (baseInfo == null) {
            return "";
        }
        return baseInfo.getInstanceId();
    }

    /**
     * 获取子系统类型
     *
     * @return 子系统类型
     */
    public String getSubSystemType() {
        BaseInfo baseInfo = getBaseInfo();
        if (baseInfo == null) {
            return "";
        }
        return baseInfo.getType();
    }

    public void setSubSystemDevices(List<HiLinkDeviceEntity> subSystemDevices) {
        mSubSystemDevices = subSystemDevices;
    }
}
