/*
 * Mutable purchase request filled through setters before it is sent. Every string field starts
 * null and priceType starts 0, and each setter stores its argument unchanged with no checks, so
 * the caller must supply each value it needs.
 */
package com.huawei.hms.iap.entity;

/**
 * A purchase request: product, price type, developer payload and reserved info.
 */
public class PurchaseIntentReq {
    private String productId;
    private int priceType;
    /**
     * Kept as given, null allowed; nothing in this class limits its length or content.
     */
    private String developerPayload;
    private String reservedInfor;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public String getReservedInfor() {
        return reservedInfor;
    }

    public void setReservedInfor(String reservedInfor) {
        this.reservedInfor = reservedInfor;
    }
}
