/*
 * Holds one error-description record for a device type and its manufacturer, as read from JSON.
 * The four string fields bind to capitalized keys, and the list binds to "DescriptionList", whose
 * ProductErrDescription elements each carry their own per-product table. Getters and setters only
 * read and write the fields, with no checks or copying.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * module error detailed physical description
 */
public class ErrorDescription {
    @JSONField(name = "ManufacturerName")
    private String mManufacturerName;
    @JSONField(name = "ManufactureID")
    private String mManufactureId;
    @JSONField(name = "DeviceTypeName")
    private String mDeviceTypeName;
    @JSONField(name = "DeviceTypeId")
    private String mDeviceTypeId;
    /**
     * Each element pairs a product id with its own string map. The getter and setter for this list
     * are named after the JSON key rather than after the field.
     */
    @JSONField(name = "DescriptionList")
    private List<ProductErrDescription> mProductsErrDesc;

    public List<ProductErrDescription> getDescriptionList() {
        return mProductsErrDesc;
    }

    public String getDeviceTypeId() {
        return mDeviceTypeId;
    }

    public String getDeviceTypeName() {
        return mDeviceTypeName;
    }

    public String getManufactureId() {
        return mManufactureId;
    }

    public String getManufacturerName() {
        return mManufacturerName;
    }

    public void setDescriptionList(List<ProductErrDescription> productsErrDesc) {
        mProductsErrDesc = productsErrDesc;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        mDeviceTypeId = deviceTypeId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        mDeviceTypeName = deviceTypeName;
    }

    public void setManufactureId(String manufactureId) {
        mManufactureId = manufactureId;
    }

    public void setManufacturerName(String manufacturerName) {
        mManufacturerName = manufacturerName;
    }
}
