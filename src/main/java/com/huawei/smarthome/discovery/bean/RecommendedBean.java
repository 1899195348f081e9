/*
 * Holds a single recommended product's SKU code, read by fastjson from the skuCode key.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * 推荐商品数据实体类
 *
 */
@NoArgsConstructor
@AllArgsConstructor
public class RecommendedBean {
    /**
     * The Lombok all-arguments constructor takes just this one string.
     */
    @JSONField(name = "skuCode")
    private String mSkuCode;

    public String getSkuCode() {
        return mSkuCode;
    }

    public void setSkuCode(String skuCode) {
        mSkuCode = skuCode;
    }

    @Override
    public String toString() {
        return "RecommendedBean(mSkuCode=" + getSkuCode() + ")";
    }
}
