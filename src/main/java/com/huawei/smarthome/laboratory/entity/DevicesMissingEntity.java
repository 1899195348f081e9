/*
 * Describes one group of missing devices for the devicesMissing list, binding a count to the key
 * num and product ids to the key productIds through fastjson.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 缺失设备信息
 *
 */
public class DevicesMissingEntity {
    /**
     * 缺失的数量
     */
    @JSONField(name = "num")
    private int mNumber;

    /**
     * 设备的产品id
     */
    @JSONField(name = "productIds")
    private List<String> mProductIds;

    /**
     * 获取缺失数量
     *
     * @return 缺失数量
     */
    @JSONField(name = "num")
    public int getNumber() {
        // Returns 0 when num was never set, since the int field keeps its default value.
        return mNumber;
    }

    /**
     * 获取产品id
     *
     * @return 产品id
     */
    @JSONField(name = "productIds")
    public List<String> getProductIds() {
        // Null until productIds is set or parsed.
        return mProductIds;
    }

    /**
     * 设置缺失数量
     *
     * @param number 缺失数量
     */
    @JSONField(name = "num")
    public void setNumber(int number) {
        mNumber = number;
    }

    /**
     * 设置产品id
     *
     * @param productIds 产品id
     */
    @JSONField(name = "productIds")
    public void setProductIds(List<String> productIds) {
        mProductIds = productIds;
    }
}
