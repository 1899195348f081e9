/*
 * Plain fastjson bean for one product entry, binding nine JSON keys through JSONField names
 * repeated on field, getter and setter. The product id and price mode are numbers that default to
 * 0 when absent. Names, photo parts and both prices are kept as strings exactly as received, so
 * nothing is parsed, joined or rounded here.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A product of a search result or recommendation list.
 */
public class ProductModelInfo {
    @JSONField(name = "productId")
    private long mProductId;

    @JSONField(name = "skuCode")
    private String mSkuCode;

    @JSONField(name = "briefName")
    private String mBriefName;

    @JSONField(name = "promotionInfo")
    private String mPromotionInfo;

    /**
     * Path and name arrive as separate parts; this class does not join them into a URL.
     */
    @JSONField(name = "photoPath")
    private String mPhotoPath;

    @JSONField(name = "photoName")
    private String mPhotoName;

    /**
     * Both price and promoPrice are strings, so callers parse or format them, and a missing key
     * leaves null.
     */
    @JSONField(name = "price")
    private String mPrice;

    @JSONField(name = "promoPrice")
    private String mPromoPrice;

    /**
     * priceMode is an int here, while ProductPosition binds the same key as a String.
     */
    @JSONField(name = "priceMode")
    private int mPriceMode;

    @JSONField(name = "productId")
    public long getProductId() {
        return mProductId;
    }

    @JSONField(name = "productId")
    public void setProductId(long productId) {
        mProductId = productId;
    }

    @JSONField(name = "skuCode")
    public String getSkuCode() {
        return mSkuCode;
    }

    @JSONField(name = "skuCode")
    public void setSkuCode(String skuCode) {
        mSkuCode = skuCode;
    }

    @JSONField(name = "briefName")
    public String getBriefName() {
        return mBriefName;
    }

    @JSONField(name = "briefName")
    public void setBriefName(String briefName) {
        mBriefName = briefName;
    }

    @JSONField(name = "promotionInfo")
    public String getPromotionInfo() {
        return mPromotionInfo;
    }

    @JSONField(name = "promotionInfo")
    public void setPromotionInfo(String promotionInfo) {
        mPromotionInfo = promotionInfo;
    }

    @JSONField(name = "photoPath")
    public String getPhotoPath() {
        return mPhotoPath;
    }

    @JSONField(name = "photoPath")
    public void setPhotoPath(String photoPath) {
        mPhotoPath = photoPath;
    }

    @JSONField(name = "photoName")
    public String getPhotoName() {
        return mPhotoName;
    }

    @JSONField(name = "photoName")
    public void setPhotoName(String photoName) {
        mPhotoName = photoName;
    }

    @JSONField(name = "price")
    public String getPrice() {
        return mPrice;
    }

    @JSONField(name = "price")
    public void setPrice(String price) {
        mPrice = price;
    }

    @JSONField(name = "promoPrice")
    public String getPromoPrice() {
        return mPromoPrice;
    }

    @JSONField(name = "promoPrice")
    public void setPromoPrice(String promoPrice) {
        mPromoPrice = promoPrice;
    }

    @JSONField(name = "priceMode")
    public int getPriceMode() {
        return mPriceMode;
    }

    @JSONField(name = "priceMode")
    public void setPriceMode(int priceMode) {
        mPriceMode = priceMode;
    }
}
