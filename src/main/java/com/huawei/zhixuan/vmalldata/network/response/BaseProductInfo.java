package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 精品商品实体类
 */
public class BaseProductInfo {

    /**
     * 商品名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 图片名称
     */
    @JSONField(name = "photoName")
    private String mPhotoName;

    /**
     * 图片地址
     */
    @JSONField(name = "photoPath")
    private String mPhotoPath;

    /**
     * 价格
     */
    @JSONField(name = "price")
    private String mPrice;

    // 商品交易模式

    @JSONField(name = "priceMode")
    private int mPriceMode;
    /**
     * skuCode
     */
    @JSONField(name = "skuCode")
    private String mSkuCode;

    /**
     * 获取 name
     *
     * @return name name
     */
    @JSONField(name = "name")
    public String getName() {
        // Plain accessor, and null when the JSON has no "name".
        return mName;
    }

    /**
     * 获取 photoName
     *
     * @return photoName photoName
     */
    @JSONField(name = "photoName")
    public String getPhotoName() {
        return mPhotoName;
    }

    /**
     * 获取 photoPath
     *
     * @return photoPath photoPath
     */
    @JSONField(name = "photoPath")
    public String getPhotoPath() {
        return mPhotoPath;
    }

    /**
     * 获取 price
     *
     * @return price price
     */
    @JSONField(name = "price")
    public String getPrice() {
        return mPrice;
    }

    /**
     * 获取priceMode
     *
     * @return priceMode
     */
    @JSONField(name = "priceMode")
    public int getPriceMode() {
        // Stays 0 when "priceMode" is absent, because the field is a primitive int.
        return mPriceMode;
    }

    /**
     * 获取 skuCode
     *
     * @return skuCode skuCode
     */
    @JSONField(name = "skuCode")
    public String getSkuCode() {
        return mSkuCode;
    }

    /**
     * 设置 name
     *
     * @param name name
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 设置 photoName
     *
     * @param photoName photoName
     */
    @JSONField(name = "photoName")
    public void setPhotoName(String photoName) {
        mPhotoName = photoName;
    }

    /**
     * 设置 photoPath
     *
     * @param photoPath photoPath
     */
    @JSONField(name = "photoPath")
    public void setPhotoPath(String photoPath) {
        mPhotoPath = photoPath;
    }

    /**
     * 设置 price
     *
     * @param price price
     */
    @JSONField(name = "price")
    public void setPrice(String price) {
        mPrice = price;
    }

    /**
     * 设置priceMode
     *
     * @param priceMode priceMode
     */
    @JSONField(name = "priceMode")
    public void setPriceMode(Integer priceMode) {
        // The Integer is unboxed into the int field, and a null priceMode is stored as 0.
        mPriceMode = priceMode == null ? 0 : priceMode;
    }

    /**
     * 设置 skuCode
     *
     * @param skuCode skuCode
     */
    @JSONField(name = "skuCode")
    public void setSkuCode(String skuCode) {
        // Each accessor and its field carry the same JSON name, so serialising and parsing use one
        // key.
        mSkuCode = skuCode;
    }

}
