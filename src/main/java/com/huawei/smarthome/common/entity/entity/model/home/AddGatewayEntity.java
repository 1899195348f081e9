/*
 * Describes a gateway device to add by product id, numeric product type and serial number, each
 * bound to the same-named JSON key through fastjson; productType stays 0 when unset.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 添加网关设备的实体类
 *
 */
public class AddGatewayEntity {

    @JSONField(name = "productId")
    private String productId;

    @JSONField(name = "productType")
    private int productType;

    @JSONField(name = "sn")
    private String sn;

    public String getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public String getSn() {
        return sn;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
