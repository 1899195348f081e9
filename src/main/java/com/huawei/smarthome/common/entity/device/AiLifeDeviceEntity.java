/*
 * Extends the parent device entity with app-side data: an optional local device object, an alarm
 * service, home and owner details, page-origin strings, an operation list, and several boolean and
 * integer flags. Almost every member is a plain getter and setter over its own field. The
 * exceptions are getDevId, getSn and getProtType, which read the parent's device id and device
 * info instead of storing anything here. None of the setters validates its value or updates
 * another field.
 */
package com.huawei.smarthome.common.entity.device;

import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import java.util.List;

/**
 * 应用侧设备实体: the cloud/local device with what the app adds to it (home name, share and list
 * state, where a page was opened from, local-device and red-point flags).
 */
public class AiLifeDeviceEntity extends HiLinkDeviceEntity {
    /**
     * Fixed so that serialized entities stay readable as long as the field set is unchanged.
     */
    private static final long serialVersionUID = 2315641578946512452L;

    /**
     * The local (router/MBB) device this entity stands for, when there is one.
     */
    private Device device;

    private ServiceEntity alarmServiceEntity;

    private String jumpFrom;

    private String from;

    private String homeName;

    private String homeRole;

    private String ownerName;

    private String groupId;

    private String registryTime;

    private String verifyCodeDeviceId;

    /**
     * Stored and returned by reference, so a caller that changes the returned list changes this
     * entity's list too.
     */
    private List<String> operations;

    private boolean isSupportShare;

    private boolean isTitle;

    private boolean isLocalDevice;

    private boolean isDeleted;

    /**
     * The int fields below default to 0 until a caller sets them. Their values are interpreted
     * only by the code that reads them.
     */
    private int installationStatus;

    private int resultCode;

    private int redPointFlag;

    private int controlStatus;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * An alias for the parent's device id, with no storage of its own.
     */
    public String getDevId() {
        return getDeviceId();
    }

    /**
     * The serial number comes from the device info; "" when there is none.
     */
    public String getSn() {
        // Returns "" both when there is no device info and when its serial number is null. For
        // example, device info whose sn is null gives "", so callers can compare or concatenate
        // without a null check.
        return getDeviceInfo() == null || getDeviceInfo().getSn() == null ? "" : getDeviceInfo().getSn();
    }

    /**
     * The protocol type from the device info; null when there is no device info.
     */
    public String getProtType() {
        // Unlike getSn, this returns null rather than "" when device info is missing, so callers
        // must check for null.
        return getDeviceInfo() == null ? null : getDeviceInfo().getProtType();
    }

    public ServiceEntity getAlarmServiceEntity() {
        return alarmServiceEntity;
    }

    public void setAlarmServiceEntity(ServiceEntity alarmServiceEntity) {
        this.alarmServiceEntity = alarmServiceEntity;
    }

    public String getJumpFrom() {
        return jumpFrom;
    }

    public void setJumpFrom(String jumpFrom) {
        this.jumpFrom = jumpFrom;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getHomeRole() {
        return homeRole;
    }

    public void setHomeRole(String homeRole) {
        this.homeRole = homeRole;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRegistryTime() {
        return registryTime;
    }

    public void setRegistryTime(String registryTime) {
        this.registryTime = registryTime;
    }

    public String getVerifyCodeDeviceId() {
        return verifyCodeDeviceId;
    }

    public void setVerifyCodeDeviceId(String verifyCodeDeviceId) {
        this.verifyCodeDeviceId = verifyCodeDeviceId;
    }

    public List<String> getOperations() {
        return operations;
    }

    public void setOperations(List<String> operations) {
        this.operations = operations;
    }

    /**
     * Named with a get prefix rather than is, so property names derived from accessors differ from
     * the field name isSupportShare.
     */
    public boolean getSupportShare() {
        return isSupportShare;
    }

    public void setSupportShare(boolean isSupportShare) {
        this.isSupportShare = isSupportShare;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    /**
     * Same get-prefix naming as getSupportShare, paired with the setter setIsLocalDevice.
     */
    public boolean getIsLocalDevice() {
        return isLocalDevice;
    }

    public void setIsLocalDevice(boolean isLocalDevice) {
        this.isLocalDevice = isLocalDevice;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getInstallationStatus() {
        return installationStatus;
    }

    public void setInstallationStatus(int installationStatus) {
        this.installationStatus = installationStatus;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getRedPointFlag() {
        return redPointFlag;
    }

    public void setRedPointFlag(int redPointFlag) {
        this.redPointFlag = redPointFlag;
    }

    public int getControlStatus() {
        return controlStatus;
    }

    public void setControlStatus(int controlStatus) {
        this.controlStatus = controlStatus;
    }
}
