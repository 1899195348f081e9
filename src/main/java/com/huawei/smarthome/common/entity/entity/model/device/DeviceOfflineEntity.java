package com.huawei.smarthome.common.entity.entity.model.device;

/**
 * 按设备维度显示离线设备
 *
 */
public class DeviceOfflineEntity {
    /**
     * Plain holder with no JSON annotations; any mapping relies on property names matching the
     * bean accessors.
     */
    private String mDeviceName;

    private String mDeviceId;

    private String mProductId;

    private String mDeviceType;

    private String mDeviceOnlineUrl;

    private String mDeviceOfflineUrl;

    private String mDeviceHelp;

    /**
     * 获取设备帮助链接
     *
     * @return String
     */
    public String getDeviceHelp() {
        return mDeviceHelp;
    }

    /**
     * 获取设备ID
     *
     * @return String
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取设备名称
     *
     * @return String
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取设备离线图片的链接
     *
     * @return String
     */
    public String getDeviceOfflineUrl() {
        return mDeviceOfflineUrl;
    }

    /**
     * 获取设备在线图片的链接
     *
     * @return String
     */
    public String getDeviceOnlineUrl() {
        return mDeviceOnlineUrl;
    }

    /**
     * 获取设备类型
     *
     * @return String
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 获取设备的产品ID
     *
     * @return String
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * 设置设备帮助链接
     *
     * @param deviceHelp 设备帮助链接
     */
    public void setDeviceHelp(String deviceHelp) {
        this.mDeviceHelp = deviceHelp;
    }

    /**
     * 设置设备ID
     *
     * @param deviceId 设备ID
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * 设置设备离线图片的链接
     *
     * @param deviceOfflineUrl 设备离线图片的链接
     */
    public void setDeviceOfflineUrl(String deviceOfflineUrl) {
        this.mDeviceOfflineUrl = deviceOfflineUrl;
    }

    /**
     * 设置设备在线图片的链接
     *
     * @param deviceOnlineUrl 设备在线图片的链接
     */
    public void setDeviceOnlineUrl(String deviceOnlineUrl) {
        this.mDeviceOnlineUrl = deviceOnlineUrl;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    /**
     * 设置设备的产品ID
     *
     * @param productId 设备的产品ID
     */
    public void setProductId(String productId) {
        this.mProductId = productId;
    }
}
