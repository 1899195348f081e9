package com.huawei.smarthome.homeservice.entity;

import java.util.List;

/**
 * 设备替换白名单的一项：旧产品ID与可替换它的产品
 */
public class DeviceReplaceWhiteEntity {
    private String productId;

    private List<Alternatives> alternatives;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<Alternatives> getAlternatives() {
        return alternatives;
    }

    public void setAlternatives(List<Alternatives> alternatives) {
        this.alternatives = alternatives;
    }
}
