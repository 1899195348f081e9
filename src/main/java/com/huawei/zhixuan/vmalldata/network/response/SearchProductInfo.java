/*
 * Extends BaseProductInfo with the fields a search hit shows: rating figures, a picture URL, a
 * product path, a status code, and a promotion price and wording. fastjson fills the fields
 * through the annotated setters. Any key missing from the JSON leaves the Java default, so strings
 * stay null, ints 0, the double 0.0 and the boolean false.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * SearchProductInfo.
 *
 */
public class SearchProductInfo extends BaseProductInfo {
    /**
     * Kept as text exactly as sent, unlike scoreAverage, which is a double, and rateCount, which
     * is an int; no parsing or range check is done here.
     */
    @JSONField(name = "goodRate")
    private String mGoodRate;
    /**
     * The getter is getIsProm and the setter is setProm, so fastjson would derive different
     * property names from them; the shared annotation keeps both reading and writing the prom key.
     */
    @JSONField(name = "prom")
    private boolean mIsProm;
    @JSONField(name = "picUrl")
    private String mPicUrl;
    @JSONField(name = "prdPath")
    private String mProductPath;
    @JSONField(name = "prdStatus")
    private int mProductStatus;
    /**
     * The price arrives as a string and is returned unchanged, so any numeric use or formatting is
     * left to callers.
     */
    @JSONField(name = "promPrice")
    private String mPromPrice;
    @JSONField(name = "promotionWord")
    private String mPromotionWord;
    @JSONField(name = "rateCount")
    private int mRateCount;
    @JSONField(name = "scoreAverage")
    private double mScoreAverage;

    @JSONField(name = "goodRate")
    public String getGoodRate() {
        return mGoodRate;
    }

    @JSONField(name = "prom")
    public boolean getIsProm() {
        return mIsProm;
    }

    @JSONField(name = "picUrl")
    public String getPicUrl() {
        return mPicUrl;
    }

    @JSONField(name = "prdPath")
    public String getProductPath() {
        return mProductPath;
    }

    @JSONField(name = "prdStatus")
    public int getProductStatus() {
        return mProductStatus;
    }

    @JSONField(name = "promPrice")
    public String getPromPrice() {
        return mPromPrice;
    }

    @JSONField(name = "promotionWord")
    public String getPromotionWord() {
        return mPromotionWord;
    }

    @JSONField(name = "rateCount")
    public int getRateCount() {
        return mRateCount;
    }

    @JSONField(name = "scoreAverage")
    public double getScoreAverage() {
        return mScoreAverage;
    }

    @JSONField(name = "goodRate")
    public void setGoodRate(String goodRate) {
        mGoodRate = goodRate;
    }

    @JSONField(name = "picUrl")
    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
    }

    @JSONField(name = "prdPath")
    public void setProductPath(String productPath) {
        mProductPath = productPath;
    }

    @JSONField(name = "prdStatus")
    public void setProductStatus(int productStatus) {
        mProductStatus = productStatus;
    }

    @JSONField(name = "prom")
    public void setProm(boolean isProm) {
        mIsProm = isProm;
    }

    @JSONField(name = "promPrice")
    public void setPromPrice(String promPrice) {
        mPromPrice = promPrice;
    }

    @JSONField(name = "promotionWord")
    public void setPromotionWord(String promotionWord) {
        mPromotionWord = promotionWord;
    }

    @JSONField(name = "rateCount")
    public void setRateCount(int rateCount) {
        mRateCount = rateCount;
    }

    @JSONField(name = "scoreAverage")
    public void setScoreAverage(double scoreAverage) {
        mScoreAverage = scoreAverage;
    }
}
