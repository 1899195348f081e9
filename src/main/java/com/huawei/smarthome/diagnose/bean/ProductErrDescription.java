/*
 * Pairs a product id with a map of error descriptions read from the JSON key "DescriptionList",
 * giving each product in an ErrorDescription list its own table. The accessors repeat the key
 * names because the map's getter and setter names differ from the key.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * error description structure
 */

public class ProductErrDescription {
    @JSONField(name = "productId")
    private String mProductId;

    /**
     * Keys and values are both strings. The map is stored as given, with no null or empty check.
     */
    @JSONField(name = "DescriptionList")
    private Map<String, String> mErrDesc;

    @JSONField(name = "DescriptionList")
    public Map<String, String> getProductErrDescription() {
        return mErrDesc;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "DescriptionList")
    public void setProductErrDescription(Map<String, String> productErrDescription) {
        mErrDesc = productErrDescription;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        mProductId = productId;
    }
}
