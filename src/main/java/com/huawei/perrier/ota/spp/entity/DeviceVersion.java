/*
 * Holds a device's identity and version fields for the OTA flow. Every field except the OTA
 * package name is fixed in the constructor. The package name starts null and is filled in later
 * through its setter. Only some fields have getters, and toString prints most of them as a single
 * line.
 */
package com.huawei.perrier.ota.spp.entity;

/**
 * 设备信息
 *
 */
public class DeviceVersion extends BaseModel {
    /**
     * OTA包名
     */
    private String ota_package_name;

    /**
     * 蓝牙版本号
     */
    private String bt_version;

    /**
     * 设备类型
     */
    private int device_type;

    /**
     * 设备版本
     */
    private String device_version;

    /**
     * 设备关联的手机号码
     */
    private String device_phone_number;

    /**
     * 设备蓝牙mac
     */
    private String device_bt_mac;

    /**
     * 设备IMEI
     */
    private String device_imei;

    /**
     * 设备软件版本
     */
    private String device_soft_version;

    /**
     * 设备软件开源版本
     */
    private String device_opensource_version;

    /**
     * 设备SN码
     */
    private String device_sn;

    /**
     * 设备型号
     */
    private String device_model;

    /**
     * 存储设备ID
     */
    private String device_emmc_id;

    /**
     * 设备名称
     */
    private String device_name;

    /**
     * Parameters are assigned one to one to the fields. ota_package_name is not among them, so it
     * stays null until setOta_package_name runs.
     */
    public DeviceVersion(String btVersion, int type, String version, String phoneNumber, String bTMac,
        String imei, String softVersion, String openSourceVersion, String deviceSn, String deviceModel,
        String emmcID, String deviceName) {
        bt_version = btVersion;
        device_type = type;
        device_version = version;
        device_phone_number = phoneNumber;
        device_bt_mac = bTMac;
        device_imei = imei;
        device_soft_version = softVersion;
        device_opensource_version = openSourceVersion;
        device_sn = deviceSn;
        device_model = deviceModel;
        device_emmc_id = emmcID;
        device_name = deviceName;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public String getDevice_soft_version() {
        return device_soft_version;
    }

    public int getDevice_type() {
        return device_type;
    }

    public String getDevice_version() {
        return device_version;
    }

    /**
     * Returns null if setOta_package_name was never called.
     */
    public String getOta_package_name() {
        return ota_package_name;
    }

    public void setOta_package_name(String ota_package_name) {
        this.ota_package_name = ota_package_name;
    }

    /**
     * Lists every field except ota_package_name and device_sn, including the phone number,
     * Bluetooth MAC and IMEI, so wherever this string is logged those values appear too.
     */
    @Override
    public String toString() {
        return "DeviceVersion{" + "bt_version='" + bt_version + '\'' + ", device_type=" + device_type + ", "
            + "device_version="
            + "'" + device_version + '\'' + ", device_phone_number='" + device_phone_number + '\'' + ", "
            + "device_bt_mac="
            + "'" + device_bt_mac + '\'' + ", device_imei='" + device_imei + '\'' + ", device_soft_version='"
            + device_soft_version + '\'' + ", device_opensource_version='" + device_opensource_version + '\''
            + ", device_model='" + device_model + '\'' + ", device_emmc_id='" + device_emmc_id + '\''
            + ", device_name='" + device_name + '\'' + '}';
    }
}
