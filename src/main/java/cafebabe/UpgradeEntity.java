package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 新的设备升级model
 */
public class UpgradeEntity {
    public String deviceId;
    public boolean currentSpeaker;
    public String deviceSn;
    public String deviceName;
    public String deviceBleMac;
    public String currentVersion;
    public String newVersion;
    public boolean connected;
    public boolean supportNew = false;
    public String changeLog;
    public List<CheckResultBeans.Component> componentList;
    /**
     * Defaults to 99 until setVoltage is called.
     */
    public int voltage = 99;
    public AiLifeDeviceEntity deviceEntity;
    public CheckResultBeans.Component mcuComponent;
    public int upgradeStatus;

    public UpgradeEntity() {
        this(null, true);
    }

    public UpgradeEntity(AiLifeDeviceEntity deviceInfoEntity, boolean currentSpeaker) {
        this.currentSpeaker = currentSpeaker;
        this.deviceEntity = deviceInfoEntity;
        // A current-speaker entity starts connected and any other starts disconnected;
        // setMcuComponentWithoutModule later resets this to currentSpeaker.
        this.connected = currentSpeaker;
        refreshDeviceInfo();
    }

    /**
     * An entity is valid once it stands for a device, that is it has a device entity and an id.
     *
     * @return true when valid
     */
    public boolean isValid() {
        return deviceEntity != null && !TextUtils.isEmpty(deviceId);
    }

    /**
     * Get upgrade status.
     *
     * @return upgrade status.
     */
    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    /**
     * 获取设备电量
     *
     * @return voltage 设备电量
     */
    public int getVoltage() {
        return voltage;
    }

    /**
     * 设备是否已连接
     *
     * @return boolean 设备连接状态
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * 是否当前设备
     *
     * @return currentSpeaker
     */
    public boolean isCurrentSpeaker() {
        return currentSpeaker;
    }

    /**
     * 是否支持新版本
     *
     * @return supportNew
     */
    public boolean isSupportNew() {
        return supportNew;
    }

    /**
     * Copies id, BLE MAC, name, SN and firmware version only when both the entity and its device
     * info are present, otherwise leaving the old values in place; final because the constructor
     * calls it.
     */
    public final void refreshDeviceInfo() {
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            this.deviceId = deviceEntity.getDeviceId();
            this.deviceBleMac = deviceEntity.getDeviceInfo().getBleMac();
            this.deviceName = deviceEntity.getDeviceName();
            this.deviceSn = deviceEntity.getDeviceInfo().getSn();
            this.currentVersion = deviceEntity.getDeviceInfo().getFirmwareVersion();
        }
    }

    /**
     * 获取设备升级描述
     *
     * @return 升级描述
     */
    public String getChangeLog() {
        return this.changeLog;
    }

    /**
     * 获取升级的组件
     *
     * @return componentList
     */
    public List<CheckResultBeans.Component> getComponentList() {
        return componentList;
    }

    /**
     * 获取当前设备版本号
     *
     * @return mCurrentVersion
     */
    public String getCurrentVersion() {
        return currentVersion;
    }

    /**
     * getDeviceBleMac
     *
     * @return 获取BLE mac
     */
    public String getDeviceBleMac() {
        return deviceBleMac;
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息
     */
    public AiLifeDeviceEntity getDeviceEntity() {
        return deviceEntity;
    }

    /**
     * 获取设备id
     *
     * @return String
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * 获取设备序列号
     *
     * @return 设备序列号
     */
    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * 获取mcu组件
     *
     * @return mcuComponent
     */
    public CheckResultBeans.Component getMcuComponent() {
        return mcuComponent;
    }

    /**
     * 获取设备最新版本号
     *
     * @return mNewVersion
     */
    public String getNewVersion() {
        return newVersion;
    }

    /**
     * 设置设备升级信息
     *
     * @param log 设备升级描述
     */
    public void setChangeLog(String log) {
        this.changeLog = log;
    }

    /**
     * 设置升级组件列表
     *
     * @param upgradeList 设备升级列表
     */
    public void setComponentList(List<CheckResultBeans.Component> upgradeList) {
        componentList = upgradeList;
    }

    /**
     * 设置设备版本号
     *
     * @param deviceVersion 设备当前版本号
     */
    public void setCurrentVersion(String deviceVersion) {
        currentVersion = deviceVersion;
    }

    /**
     * 设置设备BleMac
     *
     * @param bleMac 设备BleMac
     */
    public void setDeviceBleMac(String bleMac) {
        deviceBleMac = bleMac;
    }

    /**
     * 设置设备信息
     *
     * @param info 设备信息
     */
    public void setDeviceEntity(AiLifeDeviceEntity info) {
        deviceEntity = info;
        refreshDeviceInfo();
    }

    /**
     * 设置设备Id
     *
     * @param id deviceId
     */
    public void setDeviceId(String id) {
        deviceId = id;
    }

    /**
     * 设置设备名称
     *
     * @param name 设备名称
     */
    public void setDeviceName(String name) {
        deviceName = name;
    }

    /**
     * 设置设备序列号
     *
     * @param number 设备序列号
     */
    public void setDeviceSn(String number) {
        deviceSn = number;
    }

    /**
     * 设置设备连接状态
     *
     * @param isConnect 设备连接状态
     */
    public void setIsConnected(boolean isConnect) {
        connected = isConnect;
    }

    /**
     * setIsCurrentSpeaker
     *
     * @param isCurrentSpeaker boolean 是否当前设备
     */
    public void setIsCurrentSpeaker(boolean isCurrentSpeaker) {
        currentSpeaker = isCurrentSpeaker;
    }

    /**
     * setIsSupportNew
     *
     * @param isSupport boolean 是否支持新版本
     */
    public void setIsSupportNew(boolean isSupport) {
        supportNew = isSupport;
    }

    /**
     * 设置单个MCU component
     *
     * @param component MCU component
     */
    public void setMcuComponent(CheckResultBeans.Component component) {
        this.mcuComponent = component;
    }

    /**
     * 设置mcu组件后数据处理
     *
     * @param component MCU component
     */
    public void setMcuComponentWithoutModule(CheckResultBeans.Component component) {
        this.mcuComponent = component;
        if (component == null) {
            setComponentList(null);
            setNewVersion("");
            return;
        }
        // supportNew is true only when the version code is exactly the string "true".
        setIsSupportNew(TextUtils.equals(component.getVersionCode(), "true"));
        setNewVersion(component.getVersion());
        setChangeLog(component.getDescription());

        // 手动构建mcuComponent数据
        List<CheckResultBeans.Component> components = new ArrayList<>(Arrays.asList(
            new CheckResultBeans.Component(), component));
        setComponentList(components);
        // Connected is set equal to currentSpeaker, the same as its starting value from the
        // constructor.
        setIsConnected(currentSpeaker);
    }

    /**
     * 设置设备最新版本号
     *
     * @param deviceVersion String
     */
    public void setNewVersion(String deviceVersion) {
        newVersion = deviceVersion;
    }

    /**
     * Set upgrade status.
     *
     * @param status status.
     */
    public void setUpgradeStatus(int status) {
        this.upgradeStatus = status;
    }

    /**
     * 设置电量
     *
     * @param voltage 电量
     */
    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    @Override
    public String toString() {
        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append("UpgradeEntity{");
        infoBuilder.append("mBleMac=");
        infoBuilder.append(StringUtils3.maskText(deviceBleMac));
        infoBuilder.append("mDeviceId=");
        infoBuilder.append(StringUtils3.maskText(deviceId));
        infoBuilder.append(", mIsCurrentSpeaker=");
        infoBuilder.append(currentSpeaker);
        // Only the last two characters of the SN are logged, e.g. "AB1234" gives "34"; SNs of two
        // characters or fewer are left out.
        if (!TextUtils.isEmpty(deviceSn) && deviceSn.length() > 2) {
            infoBuilder.append(", mDeviceNumber=");
            infoBuilder.append(deviceSn, deviceSn.length() - 2, deviceSn.length());
        }
        infoBuilder.append(", mVoltage=").append(voltage);
        infoBuilder.append(", mCurrentVersion=").append(currentVersion);
        infoBuilder.append(", mNewVersion='").append(newVersion).append('}');
        return infoBuilder.toString();
    }
}
