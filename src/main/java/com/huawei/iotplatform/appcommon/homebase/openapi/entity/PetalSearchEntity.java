package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Search reply holding a return code, a description, a page of sites and a total count; totalCount
 * is kept apart from sites, so it need not equal the list size.
 */
public class PetalSearchEntity {
    /**
     * 返回码
     */
    @JSONField(name = "returnCode")
    private String mReturnCode;

    /**
     * 返回描述
     */
    @JSONField(name = "returnDesc")
    private String mReturnDesc;

    /**
     * 地点列表
     */
    @JSONField(name = "sites")
    private List<PetalSiteEntity> mSites;

    /**
     * 总共的数目
     */
    @JSONField(name = "totalCount")
    private int mTotalCount;

    /**
     * get return code
     *
     * @return code
     */
    public String getReturnCode() {
        return mReturnCode;
    }

    /**
     * get return description
     *
     * @return description
     */
    public String getReturnDesc() {
        return mReturnDesc;
    }

    /**
     * get sites
     *
     * @return site list
     */
    public List<PetalSiteEntity> getSites() {
        // May be null when the reply has no "sites" key; the list is handed out as stored, so
        // changes by a caller show up here.
        return mSites;
    }

    /**
     * get total count
     *
     * @return total count
     */
    public int getTotalCount() {
        // Stays 0 when the key is missing.
        return mTotalCount;
    }

    /**
     * set return code
     *
     * @param returnCode return code
     */
    public void setReturnCode(String returnCode) {
        mReturnCode = returnCode;
    }

    /**
     * set return description
     *
     * @param returnDesc return description
     */
    public void setReturnDesc(String returnDesc) {
        mReturnDesc = returnDesc;
    }

    /**
     * set sites
     *
     * @param sites sites
     */
    public void setSites(List<PetalSiteEntity> sites) {
        mSites = sites;
    }

    /**
     * set total count
     *
     * @param totalCount total count
     */
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }
}
