/*
 * Binds one placed product from JSON with fastjson, along with the display choices the views read:
 * which name to show, whether the picture is custom, whether to show the price, and the tag used
 * to pick a tag picture. Beyond the accessors, getPicUrl builds the picture URL from a
 * caller-given root and the stored photo path and name. The flags isCustomImage and isShowPrice
 * are ints that default to 0 when missing, and BaseRecommendGoodsView treats only 1 as true.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import android.text.TextUtils;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * A product placed in a store floor or region, with how it is shown (name, picture, price, promotion word).
 */
public class ProductPosition {
    @JSONField(name = "productId")
    private long mProductId;

    @JSONField(name = "skuCode")
    private String mSkuCode;

    @JSONField(name = "skuName")
    private String mSkuName;

    /**
     * When non-empty, this name is shown in place of skuName by BaseRecommendGoodsView.
     */
    @JSONField(name = "contentName")
    private String mContentName;

    @JSONField(name = "displayMicroPromWord")
    private String mDisplayMicroPromWord;

    @JSONField(name = "photoPath")
    private String mPhotoPath;

    @JSONField(name = "photoName")
    private String mPhotoName;

    /**
     * Read as an int, not a boolean, so the server sends a number; callers pass getIsCustomImage()
     * == 1 to getPicUrl.
     */
    @JSONField(name = "isCustomImage")
    private int mIsCustomImage;

    @JSONField(name = "isShowPrice")
    private int mIsShowPrice;

    /**
     * A double, so both 2999 and 2999.5 fit. Turning it into text is left to display code.
     */
    @JSONField(name = "unitPrice")
    private double mUnitPrice;

    /**
     * A String here, unlike the int priceMode bound to the same key in ProductModelInfo.
     */
    @JSONField(name = "priceMode")
    private String mPriceMode;

    /**
     * A long that stays 0 when absent; no unit conversion is done here.
     */
    @JSONField(name = "endDate")
    private long mEndDate;

    /**
     * Compared by exact text with DiyTagPhoto display tags to choose a tag picture.
     */
    @JSONField(name = "tag")
    private String mTag;

    @JSONField(name = "orderNum")
    private int mOrderNum;

    /**
     * A boolean that defaults to false when the key is absent.
     */
    @JSONField(name = "supportTimerProm")
    private boolean mSupportTimerProm;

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

    @JSONField(name = "skuName")
    public String getSkuName() {
        return mSkuName;
    }

    @JSONField(name = "skuName")
    public void setSkuName(String skuName) {
        mSkuName = skuName;
    }

    @JSONField(name = "contentName")
    public String getContentName() {
        return mContentName;
    }

    @JSONField(name = "contentName")
    public void setContentName(String contentName) {
        mContentName = contentName;
    }

    @JSONField(name = "displayMicroPromWord")
    public String getDisplayMicroPromWord() {
        return mDisplayMicroPromWord;
    }

    @JSONField(name = "displayMicroPromWord")
    public void setDisplayMicroPromWord(String displayMicroPromWord) {
        mDisplayMicroPromWord = displayMicroPromWord;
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

    @JSONField(name = "isCustomImage")
    public int getIsCustomImage() {
        return mIsCustomImage;
    }

    @JSONField(name = "isCustomImage")
    public void setIsCustomImage(int isCustomImage) {
        mIsCustomImage = isCustomImage;
    }

    @JSONField(name = "isShowPrice")
    public int getIsShowPrice() {
        return mIsShowPrice;
    }

    @JSONField(name = "isShowPrice")
    public void setIsShowPrice(int isShowPrice) {
        mIsShowPrice = isShowPrice;
    }

    @JSONField(name = "unitPrice")
    public double getUnitPrice() {
        return mUnitPrice;
    }

    @JSONField(name = "unitPrice")
    public void setUnitPrice(double unitPrice) {
        mUnitPrice = unitPrice;
    }

    @JSONField(name = "priceMode")
    public String getPriceMode() {
        return mPriceMode;
    }

    @JSONField(name = "priceMode")
    public void setPriceMode(String priceMode) {
        mPriceMode = priceMode;
    }

    @JSONField(name = "endDate")
    public long getEndDate() {
        return mEndDate;
    }

    @JSONField(name = "endDate")
    public void setEndDate(long endDate) {
        mEndDate = endDate;
    }

    @JSONField(name = "tag")
    public String getTag() {
        return mTag;
    }

    @JSONField(name = "tag")
    public void setTag(String tag) {
        mTag = tag;
    }

    @JSONField(name = "orderNum")
    public int getOrderNum() {
        return mOrderNum;
    }

    @JSONField(name = "orderNum")
    public void setOrderNum(int orderNum) {
        mOrderNum = orderNum;
    }

    @JSONField(name = "supportTimerProm")
    public boolean getSupportTimerProm() {
        return mSupportTimerProm;
    }

    @JSONField(name = "supportTimerProm")
    public void setSupportTimerProm(boolean supportTimerProm) {
        mSupportTimerProm = supportTimerProm;
    }

    /**
     * The picture under the given image root: a custom image as uploaded, otherwise its 428x428 rendition.
     */
    public String getPicUrl(String rootPath, boolean isCustomImage) {
        // Returns an empty string only when both parts are empty. If just one is present, the
        // other counts as empty: root "r/", path null and name "a.png" give "r/428_428_a.png".
        if (TextUtils.isEmpty(mPhotoPath) && TextUtils.isEmpty(mPhotoName)) {
            return "";
        }
        // Null parts become empty strings so the concatenation never inserts the text null.
        String path = mPhotoPath == null ? "" : mPhotoPath;
        String name = mPhotoName == null ? "" : mPhotoName;
        // The size prefix sits between path and name. Root "root/", path "p/" and name "x.jpg"
        // give "root/p/428_428_x.jpg", or "root/p/x.jpg" for a custom image.
        return rootPath + path + (isCustomImage ? "" : "428_428_") + name;
    }
}
