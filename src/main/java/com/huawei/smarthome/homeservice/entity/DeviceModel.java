package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 支持的手机型号：品牌与型号
 */
public class DeviceModel {
    @JSONField(name = "brand")
    private String mBrand;

    @JSONField(name = "model")
    private String mModel;

    @JSONField(name = "brand")
    public String getBrand() {
        return mBrand;
    }

    @JSONField(name = "brand")
    public void setBrand(String brand) {
        mBrand = brand;
    }

    @JSONField(name = "model")
    public String getModel() {
        return mModel;
    }

    @JSONField(name = "model")
    public void setModel(String model) {
        mModel = model;
    }
}
