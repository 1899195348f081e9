/*
 * Holds a set of strings describing one device-add attempt, plus a long duration, as plain mutable
 * properties. Each getter returns its field as is and each setter overwrites it with no
 * validation, trimming or conversion. Strings left unset read as null and duration reads as 0. The
 * class takes no lock, so an instance shared between threads needs outside synchronization.
 */
package cafebabe;

public class DeviceAddInfo {
    public String deviceSn;
    public String scene;
    public String subOperateId;
    public String userId;
    public String deviceModel;
    public String devicePlace;
    public String discoverMode;
    public String addMode;
    /**
     * Stored independently of failDescription; nothing here links or checks the two.
     */
    public String causeCode;
    public String failDescription;
    public String productId;
    public String deviceType;
    public String appVersion;
    /**
     * The class fixes no unit; the value given to setDuration is returned unchanged by
     * getDuration.
     */
    public long duration;

    public long getDuration() {
        return this.duration;
    }

    public String getAddMode() {
        return this.addMode;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getCauseCode() {
        return this.causeCode;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getDevicePlace() {
        return this.devicePlace;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDiscoverMode() {
        return this.discoverMode;
    }

    public String getFailDescription() {
        return this.failDescription;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getScene() {
        return this.scene;
    }

    public String getSubOperateId() {
        return this.subOperateId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAddMode(String addMode) {
        this.addMode = addMode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCauseCode(String causeCode) {
        this.causeCode = causeCode;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDevicePlace(String devicePlace) {
        this.devicePlace = devicePlace;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDiscoverMode(String discoverMode) {
        this.discoverMode = discoverMode;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFailDescription(String failDescription) {
        this.failDescription = failDescription;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSubOperateId(String subOperateId) {
        this.subOperateId = subOperateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
