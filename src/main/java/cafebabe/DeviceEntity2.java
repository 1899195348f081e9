/*
 * Holds the details of a device offered for upgrade, as public fields with matching getters and
 * setters. copyFromAiLifeDevice fills the display-related fields from an AiLifeDeviceEntity.
 * getIconUri derives an icon address on first use from the product and device ids when none is
 * set.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 升级设备实体
 *
 */
public class DeviceEntity2 {
    /**
     * 当前版本号
     */
    public String currentVersion;

    /**
     * 设备id编号
     */
    public String deviceId;

    /**
     * 设备名称
     */
    public String deviceName;

    /**
     * 设备类型
     */
    public String deviceType;

    /**
     * 网关设备id编号
     */
    public String gatewayId;

    /**
     * 家庭id编号
     */
    public String homeId;

    /**
     * 家庭名称
     */
    public String homeName;

    /**
     * 设备型号
     */
    public String productId;

    /**
     * 房间名称
     */
    public String roomName;

    /**
     * 软件升级标识
     */
    public String upgradeSid;

    /**
     * 协议类型
     */
    public String protType;

    /**
     * 设备sn
     */
    public String sn;

    /**
     * 个人设备标识
     */
    public boolean isPersonalDevice;

    /**
     * 是否支持一起升级
     */
    public boolean isSupportUpgradeTogether;

    /**
     * 网关类型
     */
    public int gatewayType;

    /**
     * 设备升级类型
     */
    public int upgradeDeviceType;

    /**
     * 单个设备图片地址
     */
    public String iconUri;

    /**
     * 设备协同升级标识
     */
    public boolean isCollaborativeUpgradeDevice;

    /**
     * Returns the raw stored value. An unset int field reads 0 and an unset boolean reads false.
     */
    public int getGatewayType() {
        return gatewayType;
    }

    public int getUpgradeDeviceType() {
        return upgradeDeviceType;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    /**
     * Lazy: when iconUri is null or empty, it is computed from getProductId and getDeviceId and
     * then stored. Later calls return the stored value even if those ids change, so set productId
     * and deviceId before the first call.
     */
    public String getIconUri() {
        if (TextUtils.isEmpty(iconUri)) {
            iconUri = DeviceUriCommUtils.getOnlineDeviceUri(getProductId(), getDeviceId());
        }
        return iconUri;
    }

    public String getProductId() {
        return productId;
    }

    public String getProtType() {
        return protType;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSn() {
        return sn;
    }

    public String getUpgradeSid() {
        return upgradeSid;
    }

    public boolean isCollaborativeUpgradeDevice() {
        return isCollaborativeUpgradeDevice;
    }

    public boolean isPersonalDevice() {
        return isPersonalDevice;
    }

    public boolean isSupportUpgradeTogether() {
        return isSupportUpgradeTogether;
    }

    /**
     * 将智能生活中的设备转换为可升级的设备对象
     *
     * @param aiLifeDeviceEntity 智能生活中的设备对象
     */
    public void copyFromAiLifeDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // A null source leaves this object unchanged.
        if (aiLifeDeviceEntity == null) {
            return;
        }

        // The firmware version is copied only when the source has device info; otherwise the
        // version already held is kept.
        if (aiLifeDeviceEntity.getDeviceInfo() != null) {
            currentVersion = aiLifeDeviceEntity.getDeviceInfo().getFirmwareVersion();
        }
        // Name, room, home id and home name are overwritten even when the source returns null for
        // them. Device id, product id, SN, gateway fields and the upgrade flags are left
        // untouched.
        deviceName = aiLifeDeviceEntity.getDeviceName();
        roomName = aiLifeDeviceEntity.getRoomName();
        homeId = aiLifeDeviceEntity.getHomeId();
        homeName = aiLifeDeviceEntity.getHomeName();
    }

    public void setCollaborativeUpgradeDevice(boolean isCollaborativeUpgradeDevice) {
        this.isCollaborativeUpgradeDevice = isCollaborativeUpgradeDevice;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setGatewayType(int gatewayType) {
        this.gatewayType = gatewayType;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    /**
     * Setters store values exactly as given, with no checks. Changing productId or deviceId after
     * getIconUri has run does not refresh the stored icon address.
     */
    public void setPersonalDevice(boolean isPersonalDevice) {
        this.isPersonalDevice = isPersonalDevice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProtType(String protType) {
        this.protType = protType;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSupportUpgradeTogether(boolean isSupportUpgradeTogether) {
        this.isSupportUpgradeTogether = isSupportUpgradeTogether;
    }

    public void setUpgradeDeviceType(int upgradeDeviceType) {
        this.upgradeDeviceType = upgradeDeviceType;
    }

    public void setUpgradeSid(String upgradeSid) {
        this.upgradeSid = upgradeSid;
    }
}
