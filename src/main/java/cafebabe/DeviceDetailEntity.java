package cafebabe;

/**
 * 设备详情列表实体扩展类
 */
public class DeviceDetailEntity {
    /**
     * -255 marks a code that has not been set yet.
     */
    public int errorCode = -255;

    /**
     * A plain holder with public fields, so callers can skip the accessors; some fields, such as
     * extraInfo and status, have only a setter or only a getter.
     */
    public String homeId;

    public String wifiName;

    /**
     * Holds the Wi-Fi password, access token and refresh token as plain strings; take care where
     * this object is logged or serialized.
     */
    public String wifiPassword;

    public String bindCode;

    public String url;

    public String description;

    public String iconUrl;

    public String imageUrl;

    public String remark;

    public String accessToken;

    public String refreshToken;

    public String deviceId;

    public String deviceName;

    public String deviceModel;

    public String firmwareVersion;

    public String hardwareVersion;

    public String serialNumber;

    public String extraInfo;

    public String ipAddress;

    public String macAddress;

    /**
     * deviceCategory and status default to 0 until they are set.
     */
    public int deviceCategory;

    public int status;

    public String roomName;

    /**
     * 获取家庭ID
     *
     * @return 家庭id
     */
    public String getHomeId() {
        return homeId;
    }

    /**
     * 设置家庭ID
     *
     * @param homeId homeId
     */
    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    /**
     * 设置WIFI名字
     *
     * @param wifiName wifi名字
     */
    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    /**
     * 获取WIFI名字
     *
     * @return wifi名字
     */
    public String getWifiName() {
        return wifiName;
    }

    /**
     * 设置WIFI密码
     *
     * @param wifiPassword wifi密码
     */
    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    /**
     * 获取WIFI密码
     *
     * @return wifi密码
     */
    public String getWifiPassword() {
        return wifiPassword;
    }

    /**
     * 设置绑定码
     *
     * @param bindCode 绑定码
     */
    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    /**
     * 获取绑定码
     *
     * @return 绑定码
     */
    public String getBindCode() {
        return bindCode;
    }

    /**
     * 获取url
     *
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 设置url
     *
     * @param url url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 获取描述
     *
     * @return 描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置描述
     *
     * @param description 描述
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 获取图像链接
     *
     * @return 图像链接
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * 设置图像链接
     *
     * @param iconUrl iconUrl
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * 获取imageUrl
     *
     * @return imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 设置imageUrl
     *
     * @param imageUrl imageUrl
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * 获取错误提示码
     *
     * @return 错误码
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 设置错误提示码
     *
     * @param errorCode 错误码
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 获取备注信息
     *
     * @return 备注
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * 设置备注信息
     *
     * @param value 备注
     */
    public void setRemark(String value) {
        this.remark = value;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    public int getDeviceCategory() {
        return deviceCategory;
    }

    /**
     * 设置设备类型
     *
     * @param deviceCategory 设备类型
     */
    public void setDeviceCategory(int deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    /**
     * 获取首次绑定获取到的令牌
     *
     * @return 令牌
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * 设置首次绑定获取到的令牌
     *
     * @param accessToken 令牌
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * 获取刷新token
     *
     * @return 刷新token
     */
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * 设置刷新token
     *
     * @param refreshToken 刷新token
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * 获取额外信息
     *
     * @return 额外信息
     */
    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * 设置设备型号
     *
     * @param value 设备型号
     */
    public void setDeviceModel(String value) {
        this.deviceModel = value;
    }

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * 设置设备id
     *
     * @param value 设备id
     */
    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    /**
     * 获取设备id
     *
     * @return 获取设备id
     */
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * 设置设备名称
     *
     * @param value 设备名称
     */
    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * 设置固件版本号
     *
     * @param value 固件版本号
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * 获取固件版本号
     *
     * @return 固件版本号
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * 设置硬件版本号
     *
     * @param value 硬件版本号
     */
    public void setHardwareVersion(String value) {
        this.hardwareVersion = value;
    }

    /**
     * 获取硬件版本号
     *
     * @return 硬件版本号
     */
    public String getHardwareVersion() {
        return this.hardwareVersion;
    }

    /**
     * 设置设备序列号
     *
     * @param value 设备序列号
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * 获取设备序列号
     *
     * @return 设备序列号
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * 设置mac地址
     *
     * @param value mac地址
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * 获取mac地址
     *
     * @return mac地址
     */
    public String getMacAddress() {
        return this.macAddress;
    }

    /**
     * 设置ip地址
     *
     * @param value ip地址
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * 获取ip地址
     *
     * @return ip地址
     */
    public String getIpAddress() {
        return this.ipAddress;
    }

    /**
     * 获取状态
     *
     * @return status
     */
    public int getStatus() {
        return status;
    }

    /**
     * 获取房间名称
     *
     * @return 房间名称
     */
    public String getRoomName() {
        return this.roomName;
    }

    /**
     * 设置房间名称
     *
     * @param value 房间名称
     */
    public void setRoomName(String value) {
        this.roomName = value;
    }

    /**
     * Register data of a device added over BLE that has no other field here: the register server,
     * its URL type, the cloud routing names, the product, serial number, user and bind ticket.
     */
    public String serverUrl;

    public int urlType;

    public String appName;

    public String serviceName;

    public String cloudUrlKey;

    public String productId;

    public String sn;

    public String userId;

    public String devBindTicket;

    public String getServerUrl() {
        return this.serverUrl;
    }

    public int getUrlType() {
        return this.urlType;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getCloudUrlKey() {
        return this.cloudUrlKey;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getSn() {
        return this.sn;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getDevBindTicket() {
        return this.devBindTicket;
    }
}
