/*
 * Extends the parent card item with the app's own card fields and uses fastjson annotations to
 * control which of them go into JSON. The device entity and the plugin-download flag are excluded
 * from serialization. The online, new, shared and light flags, the group name and the sequence
 * number carry explicit JSON names. The card name is not stored here; it is forwarded to the
 * parent's device name.
 */
package com.huawei.smarthome.common.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 首页设备卡片条目: the platform card item with what the app's card list adds (the device it shows,
 * online/new/shared/light flags, plugin download state, group and order).
 */
public class DeviceCardItemEntity extends com.huawei.hilink.framework.kit.entity.DeviceCardItemEntity {
    /**
     * Excluded from JSON, so a serialized card never embeds the whole device entity.
     */
    @JSONField(serialize = false)
    private AiLifeDeviceEntity mDeviceEntity;

    /**
     * The explicit name keeps the JSON key as isOnline. For example, the field mIsOnline is
     * written under isOnline, not under its field name.
     */
    @JSONField(name = "isOnline")
    private boolean mIsOnline;

    @JSONField(name = "isNewDevice")
    private boolean mIsNewDevice;

    @JSONField(name = "isShareDevice")
    private boolean mIsShareDevice;

    @JSONField(name = "isLightDevice")
    private boolean mIsLightDevice;

    @JSONField(serialize = false)
    private boolean mIsPluginDownloading;

    @JSONField(name = "groupName")
    private String mGroupName;

    @JSONField(name = "sequenceNum")
    private int mSequenceNum;

    /**
     * Also marked on the getter, because fastjson finds properties through getters as well as
     * fields.
     */
    @JSONField(serialize = false)
    public AiLifeDeviceEntity getDeviceEntity() {
        return mDeviceEntity;
    }

    public void setDeviceEntity(AiLifeDeviceEntity deviceEntity) {
        mDeviceEntity = deviceEntity;
    }

    /**
     * The card's name is the device name.
     */
    @JSONField(serialize = false)
    public String getName() {
        // Marked not to serialize, so name does not appear as a JSON key of its own; it only reads
        // the device name.
        return getDeviceName();
    }

    /**
     * Writes through to the parent's device name, so getName reads back whatever this sets.
     */
    public void setName(String name) {
        setDeviceName(name);
    }

    /**
     * The name is repeated on the getter so that fastjson uses the key isOnline instead of
     * deriving online from the is-prefixed method.
     */
    @JSONField(name = "isOnline")
    public boolean isOnline() {
        return mIsOnline;
    }

    public void setIsOnline(boolean isOnline) {
        mIsOnline = isOnline;
    }

    @JSONField(name = "isNewDevice")
    public boolean isNewDevice() {
        return mIsNewDevice;
    }

    public void setIsNewDevice(boolean isNewDevice) {
        mIsNewDevice = isNewDevice;
    }

    @JSONField(name = "isShareDevice")
    public boolean isShareDevice() {
        return mIsShareDevice;
    }

    public void setIsShareDevice(boolean isShareDevice) {
        mIsShareDevice = isShareDevice;
    }

    public void setIsLightDevice(boolean isLightDevice) {
        mIsLightDevice = isLightDevice;
    }

    @JSONField(serialize = false)
    public boolean isPluginDownloading() {
        return mIsPluginDownloading;
    }

    public void setPluginDownloading(boolean isPluginDownloading) {
        mIsPluginDownloading = isPluginDownloading;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setSequenceNum(int sequenceNum) {
        mSequenceNum = sequenceNum;
    }
}
