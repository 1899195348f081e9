/*
 * Holds one device's entry in a device-control breakdown, with its ID, name, product ID and
 * control count, each filled by fastjson from the key named in its JSONField annotation.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微服务返回Body中每个设备的实体
 */
public class IndexDevCtrlDetailsBean {
    /**
     * 设备控制 - 设备ID
     */
    @JSONField(name = "devId")
    private String mDevId;

    /**
     * 设备控制 - 设备名称
     */
    @JSONField(name = "devName")
    private String mDevName;

    /**
     * 设备控制 - 设备当前次数
     */
    @JSONField(name = "nums")
    private int mNums;

    /**
     * 产品ID
     */
    @JSONField(name = "prodId")
    private String mProdId;

    public String getDevId() {
        return mDevId;
    }

    public String getDevName() {
        return mDevName;
    }

    /**
     * Read from the "nums" key, the same key the rule entries use, while the online entries use
     * "times"; an absent key leaves 0.
     */
    public int getNums() {
        return mNums;
    }

    public String getProdId() {
        return mProdId;
    }

    public void setDevId(String devId) {
        mDevId = devId;
    }

    public void setDevName(String devName) {
        mDevName = devName;
    }

    public void setNums(int nums) {
        mNums = nums;
    }

    public void setProdId(String prodId) {
        mProdId = prodId;
    }
}
