/*
 * Holds one product in a sec-kill list: a link, original and sale prices, a photo path, a product
 * id, skuCode and skuId, an sbomAbbr value and an int type. Every field maps one-to-one to a JSON
 * key through its annotated field, getter and setter. The class does no conversion, so each getter
 * returns exactly what fastjson stored.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * SecKillProduct.
 *
 */
public class SecKillProduct {
    @JSONField(name = "hrefUrl")
    private String mHrefUrl;

    /**
     * Both prices are strings, so comparing the original price against the sale price, or
     * computing a discount, needs parsing by the caller; an absent key leaves null.
     */
    @JSONField(name = "originalPrice")
    private String mOriginalPrice;

    @JSONField(name = "photoPath")
    private String mPhotoPath;

    /**
     * Identifiers are strings rather than numbers, so leading zeros and non-digit characters
     * survive unchanged.
     */
    @JSONField(name = "prdId")
    private String mProductId;

    @JSONField(name = "salePrice")
    private String mSalePrice;

    @JSONField(name = "sbomAbbr")
    private String mSbomAbbr;

    @JSONField(name = "skuCode")
    private String mSkuCode;

    @JSONField(name = "skuId")
    private String mSkuId;

    /**
     * This is the only int field in the class. It reads 0 when the type key is missing, so 0
     * cannot be told apart from an absent value.
     */
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "hrefUrl")
    public String getHrefUrl() {
        return mHrefUrl;
    }

    @JSONField(name = "originalPrice")
    public String getOriginalPrice() {
        return mOriginalPrice;
    }

    @JSONField(name = "photoPath")
    public String getPhotoPath() {
        return mPhotoPath;
    }

    @JSONField(name = "prdId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "salePrice")
    public String getSalePrice() {
        return mSalePrice;
    }

    @JSONField(name = "sbomAbbr")
    public String getSbomAbbr() {
        return mSbomAbbr;
    }

    @JSONField(name = "skuCode")
    public String getSkuCode() {
        return mSkuCode;
    }

    @JSONField(name = "skuId")
    public String getSkuId() {
        return mSkuId;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "hrefUrl")
    public void setHrefUrl(String hrefUrl) {
        mHrefUrl = hrefUrl;
    }

    @JSONField(name = "originalPrice")
    public void setOriginalPrice(String originalPrice) {
        mOriginalPrice = originalPrice;
    }

    @JSONField(name = "photoPath")
    public void setPhotoPath(String photoPath) {
        mPhotoPath = photoPath;
    }

    @JSONField(name = "prdId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "salePrice")
    public void setSalePrice(String salePrice) {
        mSalePrice = salePrice;
    }

    @JSONField(name = "sbomAbbr")
    public void setSbomAbbr(String sbomAbbr) {
        mSbomAbbr = sbomAbbr;
    }

    @JSONField(name = "skuCode")
    public void setSkuCode(String skuCode) {
        mSkuCode = skuCode;
    }

    @JSONField(name = "skuId")
    public void setSkuId(String skuId) {
        mSkuId = skuId;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }
}
