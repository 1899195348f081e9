/*
 * Maps one home tab's JSON object onto fields with fastjson: a name, a numeric type id, four
 * single region objects and a list of floors. Each field, getter and setter repeats the same
 * JSONField name, which fixes the JSON key independently of the Java name. A region missing from
 * the JSON stays null and tabTypeId stays 0, so readers check each region before using it.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * One tab page of the store home: its name and type and the regions it shows.
 */
public class PageInfo {
    @JSONField(name = "tabName")
    private String mTabName;

    /**
     * A long defaulting to 0, so an absent type cannot be told apart from a real type id of 0.
     */
    @JSONField(name = "tabTypeId")
    private long mTabTypeId;

    /**
     * Typed TopAds, while the three regions below use their own region classes.
     */
    @JSONField(name = "topAdsRegion")
    private TopAds mTopAdsRegion;

    @JSONField(name = "eliteProductRegion")
    private EliteProductRegion mEliteProductRegion;

    @JSONField(name = "recommendRegion")
    private RecommendRegion mRecommendRegion;

    @JSONField(name = "cooperationRegion")
    private CooperationRegion mCooperationRegion;

    /**
     * Null, not an empty list, when the floorList key is missing.
     */
    @JSONField(name = "floorList")
    private List<FloorRegion> mFloorList;

    @JSONField(name = "tabName")
    public String getTabName() {
        return mTabName;
    }

    @JSONField(name = "tabName")
    public void setTabName(String tabName) {
        mTabName = tabName;
    }

    @JSONField(name = "tabTypeId")
    public long getTabTypeId() {
        return mTabTypeId;
    }

    @JSONField(name = "tabTypeId")
    public void setTabTypeId(long tabTypeId) {
        mTabTypeId = tabTypeId;
    }

    @JSONField(name = "topAdsRegion")
    public TopAds getTopAdsRegion() {
        return mTopAdsRegion;
    }

    @JSONField(name = "topAdsRegion")
    public void setTopAdsRegion(TopAds topAdsRegion) {
        mTopAdsRegion = topAdsRegion;
    }

    @JSONField(name = "eliteProductRegion")
    public EliteProductRegion getEliteProductRegion() {
        return mEliteProductRegion;
    }

    @JSONField(name = "eliteProductRegion")
    public void setEliteProductRegion(EliteProductRegion eliteProductRegion) {
        mEliteProductRegion = eliteProductRegion;
    }

    @JSONField(name = "recommendRegion")
    public RecommendRegion getRecommendRegion() {
        return mRecommendRegion;
    }

    @JSONField(name = "recommendRegion")
    public void setRecommendRegion(RecommendRegion recommendRegion) {
        mRecommendRegion = recommendRegion;
    }

    @JSONField(name = "cooperationRegion")
    public CooperationRegion getCooperationRegion() {
        return mCooperationRegion;
    }

    @JSONField(name = "cooperationRegion")
    public void setCooperationRegion(CooperationRegion cooperationRegion) {
        mCooperationRegion = cooperationRegion;
    }

    /**
     * Returns the stored list itself, so changes made through it change this page.
     */
    @JSONField(name = "floorList")
    public List<FloorRegion> getFloorList() {
        return mFloorList;
    }

    @JSONField(name = "floorList")
    public void setFloorList(List<FloorRegion> floorList) {
        mFloorList = floorList;
    }
}
