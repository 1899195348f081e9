/*
 * Serializable bean holding the details of a Bluetooth device being added, passed as an object or
 * through fastjson. Each private field maps to the JSON key in its @JSONField annotation, which
 * for several fields is shorter than the Java name. Every field has a plain getter and setter with
 * no checks or conversion, so values come back exactly as stored and are null or 0 until set.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 蓝牙设备添加参数：产品、型号、类型、各类 MAC、版本及服务列表
 */
public class DeviceAddBleEntity implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * JSON keys follow the annotations, not the field names: productId is written as prodId, and
     * likewise subProdId, model, devType, manu, swv, hwv, fwv and protType.
     */
    @JSONField(name = "prodId")
    private String productId;

    @JSONField(name = "subProdId")
    private String subProductId;

    @JSONField(name = "homeId")
    private String homeId;

    @JSONField(name = "deviceName")
    private String deviceName;

    @JSONField(name = "model")
    private String deviceModel;

    @JSONField(name = "devType")
    private String deviceType;

    @JSONField(name = "manu")
    private String manufacturer;

    @JSONField(name = "sn")
    private String sn;

    /**
     * The MAC fields are stored as given, with no normalising of case or separators;
     * CommonUtils.macEquals ignores both when comparing.
     */
    @JSONField(name = "mac")
    private String mac;

    @JSONField(name = "bleMac")
    private String bleMac;

    /**
     * Each address field is independent of the others and stays null when its key is absent from
     * the JSON.
     */
    @JSONField(name = "brMac")
    private String brMac;

    @JSONField(name = "sleMac")
    private String sleMac;

    @JSONField(name = "swv")
    private String softwareVersion;

    @JSONField(name = "hwv")
    private String hardwareVersion;

    @JSONField(name = "fwv")
    private String firmwareVersion;

    /**
     * This is a primitive int, so an absent protType reads as 0, which cannot be told apart from
     * an explicit 0.
     */
    @JSONField(name = "protType")
    private int protocolType;

    /**
     * udId maps to the lower-case JSON key udid.
     */
    @JSONField(name = "udid")
    private String udId;

    /**
     * The boxed Boolean keeps three states: null when the key is absent, otherwise true or false.
     */
    @JSONField(name = "hichainEnable")
    private Boolean hichainEnable;

    @JSONField(name = "ticket")
    private String ticket;

    /**
     * Java serialization of this bean only succeeds if ServiceEntity is Serializable; the setter
     * stores the list it is given.
     */
    @JSONField(name = "services")
    private List<ServiceEntity> services;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSubProductId() {
        return subProductId;
    }

    public void setSubProductId(String subProductId) {
        this.subProductId = subProductId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public String getBrMac() {
        return brMac;
    }

    public void setBrMac(String brMac) {
        this.brMac = brMac;
    }

    public String getSleMac() {
        return sleMac;
    }

    public void setSleMac(String sleMac) {
        this.sleMac = sleMac;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(int protocolType) {
        this.protocolType = protocolType;
    }

    public String getUdId() {
        return udId;
    }

    public void setUdId(String udId) {
        this.udId = udId;
    }

    /**
     * Check the result for null before unboxing it, or unboxing throws NullPointerException.
     */
    public Boolean getHichainEnable() {
        return hichainEnable;
    }

    public void setHichainEnable(Boolean hichainEnable) {
        this.hichainEnable = hichainEnable;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public List<ServiceEntity> getServices() {
        return services;
    }

    public void setServices(List<ServiceEntity> services) {
        this.services = services;
    }
}
