/*
 * Mutable query bean filled through setters before the owned-purchases query. An unset price type
 * reads 0 and an unset continuation token reads null.
 */
package com.huawei.hms.iap.entity;

/**
 * A query for the purchases owned, by price type.
 */
public class OwnedPurchasesReq {
    private int priceType;
    /**
     * Stored and returned as given, null included; nothing here checks or changes it.
     */
    private String continuationToken;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getContinuationToken() {
        return continuationToken;
    }

    public void setContinuationToken(String continuationToken) {
        this.continuationToken = continuationToken;
    }
}
