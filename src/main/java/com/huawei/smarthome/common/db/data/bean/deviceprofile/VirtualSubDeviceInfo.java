/*
 * Holds the virtual sub-device section of a device profile as a serializable bean whose fields
 * fastjson maps to the JSON keys named in the annotations. The four string-array properties are
 * copied on the way in and on the way out, so callers and the bean never share an array. Getters
 * return an empty array instead of null, and setters ignore null. The same-room flag and the
 * sub-device count are plain values.
 */
package com.huawei.smarthome.common.db.data.bean.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 虚拟子设备信息
 *
 */
public class VirtualSubDeviceInfo implements Serializable {
    /**
     * Fixed so that Java serialization of this class stays compatible across builds; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1104735832980919522L;

    /**
     * virtualSubDeviceCharacteristicName 申明特征名称列表
     */
    @JSONField(name = "virtualSubDeviceCharacteristicName")
    private String[] mVirtualSubDeviceCharacteristicNames;

    /**
     * virtualSubDeviceNameEn 英文名称列表
     */
    @JSONField(name = "virtualSubDeviceNameEn")
    private String[] mVirtualSubDeviceNameEns;

    /**
     * virtualSubDeviceName 中文名称列表
     */
    @JSONField(name = "virtualSubDeviceName")
    private String[] mVirtualSubDeviceNames;
    /**
     * isSameRoom, 原设备与子设备是否需要放同一个房间
     */
    @JSONField(name = "isSameRoom")
    private boolean mIsSameRoom;

    /**
     * virtualSubDeviceNum 虚拟子设备数量
     */
    @JSONField(name = "virtualSubDeviceNum")
    private int mVirtualSubDeviceNum;

    /**
     * virtualSubDeviceServiceId 虚拟设备服务ID列表
     */
    @JSONField(name = "virtualSubDeviceServiceId")
    private String[] mVirtualSubDeviceServiceIds;

    /**
     * 获取申明特征名称列表
     *
     * @return 申明特征名称列表
     */
    @JSONField(name = "virtualSubDeviceCharacteristicName")
    public String[] getVirtualSubDeviceCharacteristicNames() {
        // The non-null branch hands back a shallow clone, so a caller writing into the result (for
        // example setting element 0) leaves the stored array unchanged.
        if (mVirtualSubDeviceCharacteristicNames != null) {
            return mVirtualSubDeviceCharacteristicNames.clone();
        }
        // Returned when nothing was ever set, so callers can loop over the result without a null
        // check; a new zero-length array is built on each call.
        return new String[0];
    }

    /**
     * 获取英文名称列表
     *
     * @return 英文名称列表
     */
    @JSONField(name = "virtualSubDeviceNameEn")
    public String[] getVirtualSubDeviceNameEns() {
        if (mVirtualSubDeviceNameEns != null) {
            return mVirtualSubDeviceNameEns.clone();
        }
        return new String[0];
    }

    /**
     * 获取中文名称列表
     *
     * @return 中文名称列表
     */
    @JSONField(name = "virtualSubDeviceName")
    public String[] getVirtualSubDeviceNames() {
        if (mVirtualSubDeviceNames != null) {
            return mVirtualSubDeviceNames.clone();
        }
        return new String[0];
    }

    /**
     * 获取是否同房间状态
     *
     * @return 是否同房间
     */
    @JSONField(name = "isSameRoom")
    public boolean isSameRoom() {
        return mIsSameRoom;
    }

    /**
     * 设置是否同房间状态
     *
     * @param isSameRoom 是否同房间
     */
    @JSONField(name = "isSameRoom")
    public void setIsSameRoom(boolean isSameRoom) {
        this.mIsSameRoom = isSameRoom;
    }

    /**
     * 获取虚拟子设备数量
     *
     * @return 虚拟子设备数量
     */
    @JSONField(name = "virtualSubDeviceNum")
    public int getVirtualSubDeviceNum() {
        // Stored independently of the array lengths; nothing in this class keeps the count and the
        // number of names or service IDs in step.
        return mVirtualSubDeviceNum;
    }

    /**
     * 获取虚拟子设备服务ID
     *
     * @return 虚拟子设备服务ID
     */
    @JSONField(name = "virtualSubDeviceServiceId")
    public String[] getVirtualSubDeviceServiceIds() {
        if (mVirtualSubDeviceServiceIds != null) {
            return mVirtualSubDeviceServiceIds.clone();
        }

        // Same empty-array fallback as the other array getters.
        return new String[0];
    }

    /**
     * 设置申明特征名称列表
     *
     * @param names 申明特征名称列表
     */
    @JSONField(name = "virtualSubDeviceCharacteristicName")
    public void setVirtualSubDeviceCharacteristicNames(String[] names) {
        if (names != null) {
            // The array is cloned so a caller that later edits its own array does not change the
            // bean's copy.
            mVirtualSubDeviceCharacteristicNames = names.clone();
        }
    }

    /**
     * 设置英文名称列表
     *
     * @param names 英文名称列表
     */
    @JSONField(name = "virtualSubDeviceNameEn")
    public void setVirtualSubDeviceNameEns(String[] names) {
        // A null argument is skipped, so any array stored earlier stays in place and is still what
        // the getter returns.
        if (names != null) {
            mVirtualSubDeviceNameEns = names.clone();
        }
    }

    /**
     * 设置中文名称列表
     *
     * @param names 中文名称列表
     */
    @JSONField(name = "virtualSubDeviceName")
    public void setVirtualSubDeviceNames(String[] names) {
        if (names != null) {
            mVirtualSubDeviceNames = names.clone();
        }
    }

    /**
     * 设置虚拟子设备数量
     *
     * @param num 虚拟子设备数量
     */
    @JSONField(name = "virtualSubDeviceNum")
    public void setVirtualSubDeviceNum(int num) {
        // Any int is accepted as is; zero and negative values are not checked here.
        this.mVirtualSubDeviceNum = num;
    }

    /**
     * 设置虚拟子设备服务ID
     *
     * @param serviceIds 虚拟子设备服务ID
     */
    @JSONField(name = "virtualSubDeviceServiceId")
    public void setVirtualSubDeviceServiceIds(String[] serviceIds) {
        // Same null-skipping, copy-on-store rule as the name setters.
        if (serviceIds != null) {
            mVirtualSubDeviceServiceIds = serviceIds.clone();
        }
    }
}
