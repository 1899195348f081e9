/*
 * Device entity that adds online, owner and upgrade checks to its base class, along with equality,
 * hashing and ordering. Equality and the hash both rest on the object's full JSON serialization,
 * so every serialized field takes part and each call pays the cost of serializing.
 */
package com.huawei.smarthome.content.base.bean;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.List;
import java.util.Objects;

/**
 * 设备实体类，继承设备实体基类，添加自定义方法。
 */
public class ContentDeviceEntity extends HiLinkDeviceEntity implements Comparable<ContentDeviceEntity> {
    private static final long serialVersionUID = -3029822056696813701L;

    /**
     * 音响主机的系统更新状态服务
     */
    private static final String MUSIC_HOST_SYSTEM_STATE_SERVICE_NAME = "systemState";

    /**
     * 系统更新中状态
     */
    private static final String MUSIC_HOST_STATE_UPGRADING = "UPGRADING";

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check stops a subclass from ever equaling this class. Two instances are
        // equal when their JSON strings match, and hashCode hashes that same string to stay
        // consistent with equals.
        if (obj instanceof ContentDeviceEntity && getClass() == obj.getClass()) {
            return Objects.equals(JsonUtil.toJsonString(obj), JsonUtil.toJsonString(this));
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(JsonUtil.toJsonString(this));
    }

    /**
     * 设备自身的比较规则：按设备ID排序，没有ID的设备排在后面
     *
     * @param other 另一个设备
     * @return 比较结果
     */
    @Override
    public int compareTo(ContentDeviceEntity other) {
        String deviceId = getDeviceId();
        String otherDeviceId = other == null ? null : other.getDeviceId();
        if (deviceId == null || otherDeviceId == null) {
            // Missing ids sort last: null against "a" gives 1, "a" against null gives -1, and two
            // nulls give 0. A null other counts as a missing id.
            return deviceId == null ? (otherDeviceId == null ? 0 : 1) : -1;
        }
        return deviceId.compareTo(otherDeviceId);
    }

    /**
     * 判断设备是否在线
     *
     * @return true:设备在线;false:设备不在线
     */
    public boolean isOnline() {
        return "online".equals(this.getStatus());
    }

    /**
     * 判断用户是否设备拥有者
     *
     * @return true：用户是设备拥有者，否则不是设备拥有者
     */
    public boolean isRoleOwner() {
        return "owner".equals(this.getRole());
    }

    /**
     * 判断设备是否是系统升级中
     *
     * @return true：是升级中；否则不是升级中
     */
    public boolean isUpgrading() {
        List<ServiceEntity> serviceEntityList = getServices();
        if (serviceEntityList == null) {
            return false;
        }

        // Only the first non-null service whose id is systemState decides the result, by reading
        // $.state from its data. Later services with that id are ignored, and if no such service
        // exists the result is false.
        for (ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null) {
                continue;
            }
            if (MUSIC_HOST_SYSTEM_STATE_SERVICE_NAME.equals(serviceEntity.getServiceId())) {
                return MUSIC_HOST_STATE_UPGRADING.equals(JsonUtil.extract(serviceEntity.getData(), "$.state"));
            }
        }
        return false;
    }
}
