/*
 * Holds one pinned promotion entry: a plain mutable bean that can carry an ad, a product, a sort
 * position and a type code. It has getters and setters and no logic, so it does not check which
 * fields are filled or what the type means.
 */
package com.huawei.zhixuan.sapplibrary.core.model;

import com.huawei.zhixuan.vmalldata.network.response.AdsContent;
import com.huawei.zhixuan.vmalldata.network.response.ProductPosition;

/**
 * 置顶推广的商品或者广告
 *
 */
public class TempEliteProduction {
    /**
     * 广告
     */
    private AdsContent mAdsContent;
    /**
     * 商品
     */
    private ProductPosition mProductPosition;
    /**
     * 排列顺序
     */
    private int mOrderNum;
    /**
     * 类型
     */
    private int mType;

    public AdsContent getAdsContent() {
        return mAdsContent;
    }

    public int getOrderNum() {
        return mOrderNum;
    }

    public ProductPosition getProductPosition() {
        return mProductPosition;
    }

    public int getType() {
        return mType;
    }

    public void setAdsContent(AdsContent adsContent) {
        mAdsContent = adsContent;
    }

    public void setOrderNum(int orderNum) {
        mOrderNum = orderNum;
    }

    public void setProductPosition(ProductPosition productPosition) {
        mProductPosition = productPosition;
    }

    public void setType(int type) {
        mType = type;
    }
}
