/*
 * Mutable holder for device and app attributes. Each of the ten private fields has a plain getter
 * and setter that read or assign it with no checks, so a setter stores whatever it receives,
 * including null. Strings start as null and memory as 0 until set. An instance is carried inside
 * TileIdsReportRequestDTO as its device details.
 */
package com.huawei.hms.maps.provider.client.tile.dto;

public class DeviceInfo {
    private String manufacturer;       //设备生产者
    private String deviceModel;             //设备型号
    private String osVersion;                 //系统版本
    /**
     * Held as an int, so an unset value reads as 0. This class fixes no unit or range for it.
     */
    private int memory;                //内存大小
    private String apkVersion;                 //apk版本
    private String brand;             //品牌
    private String deviceCountry;     //地区信息
    private String sdkVersion;        //sdk版本
    private String packageName;       //包名
    /**
     * Kept apart from osVersion. The two are set independently, and nothing here keeps them
     * consistent.
     */
    private String systemVersion;     //系统版本,完整的系统版本号

    public String getApkVersion() {
        return apkVersion;
    }

    public String getBrand() {
        return brand;
    }

    public String getDeviceCountry() {
        return deviceCountry;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public int getMemory() {
        return memory;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceCountry(String deviceCountry) {
        this.deviceCountry = deviceCountry;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMemory(int memory) {
        this.memory = memory;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
