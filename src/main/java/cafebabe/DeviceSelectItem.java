/*
 * Wraps a device id and sequence number, inherited from DeviceSequenceInfo, as a selectable item.
 * Most getters look up the device card again on every call, through the DeviceDataLoader singleton
 * using mDeviceId, so they reflect the loader's current data rather than a snapshot. A few values
 * are held locally: bluetooth status, group name, a fallback product id, the merge flag and the
 * child name. Members marked with fastjson's serialize=false are left out of JSON output, so of
 * the members declared here only selectedData, groupType and their unmarked accessors are
 * serialized. SelectedData holds the display data of the selected card and can be cloned.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceRedPointManager;

public class DeviceSelectItem extends DeviceSequenceInfo {
    /**
     * 选择卡片的相关信息
     */
    public SelectedData selectedData;
    /**
     * 分组类型
     */
    public String groupType;

    /**
     * 设备蓝牙状态
     */
    @JSONField(serialize = false)
    private String mBluetoothStatus;

    /**
     * 设备productId
     */
    @JSONField(serialize = false)
    private String mProductId;

    /**
     * 所属分组名称
     */
    @JSONField(serialize = false)
    private String mGroupName;

    /**
     * Set only through the constructors; there is no setter, so the merge flag is fixed for each
     * instance.
     */
    @JSONField(serialize = false)
    private boolean mIsCanMerge;

    /**
     * Filled only by the four-argument constructor; the other constructors leave it null.
     */
    @JSONField(serialize = false)
    private String mChildName;

    /**
     * 构造方法
     */
    public DeviceSelectItem() {
    }

    /**
     * 构造方法
     *
     * @param deviceId  设备ID
     * @param index     下标
     * @param canMerge  是否可以合并
     * @param childName 子设备名称
     */
    public DeviceSelectItem(String deviceId, int index, boolean canMerge, String childName) {
        // Reuses the three-argument constructor for id, sequence and merge flag, then adds the
        // child name.
        this(deviceId, index, canMerge);
        this.mChildName = childName;
    }

    /**
     * 构造方法
     *
     * @param deviceId   设备ID
     * @param sequenceId 下标
     * @param canMerge   是否可以合并
     */
    public DeviceSelectItem(String deviceId, int sequenceId, boolean canMerge) {
        // mDeviceId and mSequenceNum come from DeviceSequenceInfo; the sequenceId argument becomes
        // the sequence number.
        this.mDeviceId = deviceId;
        this.mSequenceNum = sequenceId;
        this.mIsCanMerge = canMerge;
    }

    @JSONField(serialize = false)
    private DeviceCardItemEntity getDeviceCardEntity() {
        // Looks the card up on every call without caching; getId and isOnline handle a null
        // result, while the other card-based getters expect a card to exist for mDeviceId.
        return DeviceDataLoader.getInstance().findDeviceCard(mDeviceId);
    }

    @JSONField(serialize = false)
    public String getBlueToothStatus() {
        return mBluetoothStatus;
    }

    @JSONField(serialize = false)
    public String getChildName() {
        return mChildName;
    }

    @JSONField(serialize = false)
    public String getDevType() {
        return getDeviceCardEntity().getDeviceEntity().getDeviceType();
    }

    @JSONField(serialize = false)
    public String getDeviceName() {
        return getDeviceCardEntity().getName();
    }

    @JSONField(serialize = false)
    public String getGroupName() {
        return mGroupName;
    }

    public String getGroupType() {
        return groupType;
    }

    @JSONField(serialize = false)
    public AiLifeDeviceEntity getHiLinkEntity() {
        return getDeviceCardEntity().getDeviceEntity();
    }

    @JSONField(serialize = false)
    public String getHomeId() {
        return getDeviceCardEntity().getDeviceEntity().getHomeId();
    }

    @JSONField(serialize = false)
    public String getHomeType() {
        return getDeviceCardEntity().getDeviceEntity().getHomeType();
    }

    /**
     * 获取设备ID，卡片无ID时使用自身的设备ID
     *
     * @return id
     */
    @JSONField(serialize = false)
    public String getId() {
        DeviceCardItemEntity deviceCardItemEntity = getDeviceCardEntity();
        // Prefers the card's id and falls back to mDeviceId when there is no card or its id is
        // empty; a missing card gives "" here, which then becomes mDeviceId.
        String deviceId = deviceCardItemEntity != null ? deviceCardItemEntity.getDeviceId() : "";
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = this.mDeviceId;
        }
        return deviceId;
    }

    @JSONField(serialize = false)
    public boolean isCanMerge() {
        return this.mIsCanMerge;
    }

    @JSONField(serialize = false)
    public String getProductId() {
        // The card's product id wins; the value stored by setProductId is used only when the card
        // reports an empty or null one.
        String productId = getDeviceCardEntity().getProductId();
        if (TextUtils.isEmpty(productId)) {
            productId = this.mProductId;
        }
        return productId;
    }

    @JSONField(serialize = false)
    public String getRoomName() {
        return getDeviceCardEntity().getRoomName();
    }

    @JSONField(serialize = false)
    public String getStatus() {
        return getDeviceCardEntity().getQuickMenuText();
    }

    public SelectedData getmSelectedData() {
        return this.selectedData;
    }

    @JSONField(serialize = false)
    public boolean isNewDevice() {
        // Unlike the other getters, this reads the device from DeviceInfoManager rather than from
        // the loader's card, converts it to an AiLifeDeviceEntity and lets DeviceRedPointManager
        // decide whether it counts as new.
        AiLifeDeviceEntity deviceInfo = DeviceEntityManager.toDeviceEntity(DeviceInfoManager.getDevice(mDeviceId));
        return DeviceRedPointManager.getInstance().isShowRedPoint(deviceInfo);
    }

    @JSONField(serialize = false)
    public boolean isOnline() {
        DeviceCardItemEntity entity = getDeviceCardEntity();
        if (entity == null) {
            return false;
        }

        // Cards with this product id are reported online whatever the card's own online flag says.
        if (TextUtils.equals(entity.getProductId(), "24FH")) {
            return true;
        }

        return entity.isOnline();
    }

    @JSONField(serialize = false)
    public boolean isQuickMenuDevice() {
        return getDeviceCardEntity().isSupportQuickMenu();
    }

    @JSONField(serialize = false)
    public boolean isQuickMenuOn() {
        return getDeviceCardEntity().isQuickMenuOn();
    }

    @JSONField(serialize = false)
    public boolean isSharedDevice() {
        return getDeviceCardEntity().isShareDevice();
    }

    @JSONField(serialize = false)
    public void setBlueToothStatus(String status) {
        this.mBluetoothStatus = status;
    }

    @JSONField(serialize = false)
    public void setGroupName(String name) {
        this.mGroupName = name;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    @JSONField(serialize = false)
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setmSelectedData(SelectedData selectedData) {
        this.selectedData = selectedData;
    }

    /**
     * 选择的卡片数据
     */
    public static class SelectedData implements Cloneable {
        /**
         * These public fields may be set directly or through the setters; isShared is kept as the
         * text "true" or "false" rather than as a boolean.
         */
        public String id;
        public String name;
        public String status;
        public String icon;
        public String check;
        public String isShared;
        public boolean isSmartGroup;

        @Override
        @NonNull
        public SelectedData clone() {
            // Object.clone makes a shallow field copy; since the fields are strings and a boolean,
            // reassigning fields on the copy leaves the original unchanged. If cloning fails or
            // yields another type, this same instance is returned, so the caller then edits the
            // original.
            try {
                Object obj = super.clone();
                if (!(obj instanceof SelectedData)) {
                    return this;
                }
                return (SelectedData) obj;
            } catch (CloneNotSupportedException exception) {
                Logger4.errorWithFile(true, "", "SelectedData clone error");
                return this;
            }
        }

        public String getIsShared() {
            return this.isShared;
        }

        public boolean isSmartGroupFlag() {
            return this.isSmartGroup;
        }

        public String getCheck() {
            return this.check;
        }

        public String getIcon() {
            return this.icon;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public String getStatus() {
            return this.status;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsShared(boolean isShared) {
            // Stores the flag as the string "true" or "false", which getIsShared returns
            // unchanged.
            if (isShared) {
                this.isShared = "true";
            } else {
                this.isShared = "false";
            }
        }

        public void setIsSmartGroup(boolean isSmartGroup) {
            this.isSmartGroup = isSmartGroup;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
