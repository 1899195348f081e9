package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * 资源位版块
 */
public class CooperationRegion extends BaseRegion {
    /**
     * Log tag for this class.
     */
    private static final String TAG = "CooperationRegion";

    /**
     * Ad entries as a flat list. Null when "adsList" is absent.
     */
    @JSONField(name = "adsList")
    private List<AdsContent> mAdsList;

    /**
     * Ad lists keyed by Integer. fastjson converts the JSON object's string keys to integers.
     */
    @JSONField(name = "adsMap")
    private Map<Integer, List<AdsContent>> mAdsMap;

    /**
     * Stays 0 when "contentNum" is absent.
     */
    @JSONField(name = "contentNum")
    private int mContentNum;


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
     * 获取 contentNum
     *
     * @return contentNum contentNum
     */
    @JSONField(name = "contentNum")
    public int getContentNum() {
        return mContentNum;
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
        // Keeps the caller's map itself, not a copy.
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
}
