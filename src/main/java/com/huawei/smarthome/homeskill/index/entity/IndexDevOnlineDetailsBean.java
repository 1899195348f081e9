/*
 * Holds one device's entry in a device-online breakdown, with its ID, name, product ID and online
 * count, each filled by fastjson from the key named in its JSONField annotation.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微服务返回Body中每个设备的实体
 */
public class IndexDevOnlineDetailsBean {
    /**
     * 设备在线 - 设备ID
     */
    @JSONField(name = "devId")
    private String mDevId;

    /**
     * 设备在线 - 设备名称
     */
    @JSONField(name = "devName")
    private String mDevName;

    /**
     * 产品ID
     */
    @JSONField(name = "prodId")
    private String mProdId;

    /**
     * 设备在线 - 设备当前在线次数
     */
    @JSONField(name = "times")
    private int mTimes;

    public String getDevId() {
        return mDevId;
    }

    public String getDevName() {
        return mDevName;
    }

    public String getProdId() {
        return mProdId;
    }

    /**
     * Read from the "times" key rather than "nums", so code that handles both device entry types
     * must call getTimes here and getNums on IndexDevCtrlDetailsBean.
     */
    public int getTimes() {
        return mTimes;
    }

    public void setDevId(String devId) {
        mDevId = devId;
    }

    public void setDevName(String devName) {
        mDevName = devName;
    }

    public void setProdId(String prodId) {
        mProdId = prodId;
    }

    public void setTimes(int times) {
        mTimes = times;
    }
}
