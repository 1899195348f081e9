/*
 * Describes one device shown on a card, overriding AiLifeDeviceEntity's accessors so each value
 * lives in this class's own fields under a JSON key of the same name. Equality and hashing use
 * object identity, so two entries with identical data are distinct in sets and maps, and a lookup
 * needs the same instance.
 */
package com.huawei.smarthome.common.entity.hag.cards;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 卡片中的设备信息
 *
 */
public class DeviceEntity extends AiLifeDeviceEntity {

    /**
     * Marks an order that was never given; new instances hold -1 until JSON or setOrder supplies a
     * value.
     */
    public static final int DEFAULT_ORDER = -1;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "order")
    private int mOrder = DEFAULT_ORDER;

    @JSONField(name = "productId")
    private String mProductId;

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * New instances do not allow editing unless isSupportEdit is true in the JSON or is set
     * through setIsSupportEdit.
     */
    @JSONField(name = "isSupportEdit")
    private boolean mIsSupportEdit = false;

    /**
     * 仅按对象引用判断相等
     *
     * @param obj 比较对象
     * @return 是否为同一对象
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * Overrides the parent's getter, so calls made through an AiLifeDeviceEntity reference return
     * this class's field.
     */
    @Override
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @Override
    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @Override
    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "order")
    public int getOrder() {
        return mOrder;
    }

    /**
     * productId and order carry no Override, so they exist only on this class.
     */
    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @Override
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @Override
    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * 与 equals 一致，使用对象标识哈希
     *
     * @return 对象标识哈希值
     */
    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @JSONField(name = "isSupportEdit")
    public boolean isSupportEdit() {
        return mIsSupportEdit;
    }

    @Override
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @Override
    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    @JSONField(name = "isSupportEdit")
    public void setIsSupportEdit(boolean mIsSupportEdit) {
        this.mIsSupportEdit = mIsSupportEdit;
    }

    @JSONField(name = "order")
    public void setOrder(int order) {
        this.mOrder = order;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @Override
    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @Override
    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }
}
