package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 分层版块
 */
public class FloorRegion extends BaseRegion {
    /**
     * Log tag for this class.
     */
    private static final String TAG = "FloorRegion";

    /**
     * Null when "adsList" is absent.
     */
    @JSONField(name = "adsList")
    private List<AdsContent> mAdsList;

    /**
     * Integer keys converted from the JSON object's string keys.
     */
    @JSONField(name = "adsMap")
    private Map<Integer, List<AdsContent>> mAdsMap;

    /**
     * Null when "prdList" is absent.
     */
    @JSONField(name = "prdList")
    private List<ProductPosition> mProductList;

    /**
     * Stays 0 when "virtualId" is absent.
     */
    @JSONField(name = "virtualId")
    private int mVirtualId;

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
        return mAdsMap;
    }

    /**
     * 获取 prdList
     *
     * @return prdList prdList
     */
    @JSONField(name = "prdList")
    public List<ProductPosition> getProductList() {
        return mProductList;
    }

    /**
     * 获取 virtualId
     *
     * @return virtualId virtualId
     */
    @JSONField(name = "virtualId")
    public int getVirtualId() {
        return mVirtualId;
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
     * 设置 productList
     *
     * @param productList productList
     */
    @JSONField(name = "prdList")
    public void setProductList(List<ProductPosition> productList) {
        mProductList = productList;
    }

    /**
     * 设置 virtualId
     *
     * @param virtualId virtualId
     */
    @JSONField(name = "virtualId")
    public void setVirtualId(int virtualId) {
        mVirtualId = virtualId;
    }
}
