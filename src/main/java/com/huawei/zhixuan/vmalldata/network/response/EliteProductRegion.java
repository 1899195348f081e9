package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 精品商品版块
 */
public class EliteProductRegion extends BaseRegion {
    /**
     * Log tag for this class.
     */
    private static final String TAG = "EliteProductRegion";

    /**
     * ads列表
     */
    @JSONField(name = "adsList")
    private List<AdsContent> mAdsList;

    /**
     * ads Map
     */
    @JSONField(name = "adsMap")
    private Map<Integer, List<AdsContent>> mAdsMap;

    /**
     * 版块数量
     */
    @JSONField(name = "contentNum")
    private int mContentNum;

    /**
     * 产品列表
     */
    @JSONField(name = "prdList")
    private List<ProductPosition> mProductList;

    /**
     * 获取 adsList
     *
     * @return adsList adsList
     */
    @JSONField(name = "adsList")
    public List<AdsContent> getAdsList() {
        return mAdsList;
    }

    /**
     * 获取 adsMap
     *
     * @return adsMap adsMap
     */
    @JSONField(name = "adsMap")
    public Map<Integer, List<AdsContent>> getAdsMap() {
        // Keys are Integer values converted from the JSON object's string keys. Null when "adsMap"
        // is absent.
        return mAdsMap;
    }

    /**
     * 获取 contentNum
     *
     * @return contentNum contentNum
     */
    @JSONField(name = "contentNum")
    public int getContentNum() {
        // Stays 0 when "contentNum" is absent.
        return mContentNum;
    }

    /**
     * 获取 prdList
     *
     * @return prdList prdList
     */
    @JSONField(name = "prdList")
    public List<ProductPosition> getProductList() {
        // Null when "prdList" is absent.
        return mProductList;
    }

    /**
     * 设置 adsList
     *
     * @param adsList adsList
     */
    @JSONField(name = "adsList")
    public void setAdsList(List<AdsContent> adsList) {
        mAdsList = adsList;
    }

    /**
     * 设置 adsMap
     *
     * @param adsMap adsMap
     */
    @JSONField(name = "adsMap")
    public void setAdsMap(Map<Integer, List<AdsContent>> adsMap) {
        mAdsMap = adsMap;
    }

    /**
     * 设置 contentNum
     *
     * @param contentNum contentNum
     */
    @JSONField(name = "contentNum")
    public void setContentNum(int contentNum) {
        mContentNum = contentNum;
    }

    /**
     * 设置 productList
     *
     * @param productList productList
     */
    @JSONField(name = "prdList")
    public void setProductList(List<ProductPosition> productList) {
        // Keeps the caller's list itself, not a copy.
        mProductList = productList;
    }
}
