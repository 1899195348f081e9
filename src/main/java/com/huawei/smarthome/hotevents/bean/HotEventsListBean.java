/*
 * Holds one page of hot-event list results parsed by fastjson: the activityResult array, a
 * resultMap object, a total count and a flag for further pages. Each is bound to its field and
 * accessors through matching @JSONField names.
 */
package com.huawei.smarthome.hotevents.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 热门活动列表的返回参数
 */
public class HotEventsListBean {
    @JSONField(name = "activityResult")
    private List<HotEventsResultBean> mActivityResultList;
    @JSONField(name = "resultMap")
    private HotEventsResultMapBean mSearchResultMap;
    @JSONField(name = "totalCount")
    private int mTotalCount;
    /**
     * The key hasMore maps to mIsMore through the annotation. An absent hasMore reads as false and
     * an absent totalCount as 0, indistinguishable from real values.
     */
    @JSONField(name = "hasMore")
    private boolean mIsMore;

    @JSONField(name = "activityResult")
    public List<HotEventsResultBean> getActivityResultList() {
        return mActivityResultList;
    }

    @JSONField(name = "activityResult")
    public void setActivityResultList(List<HotEventsResultBean> activityResultList) {
        this.mActivityResultList = activityResultList;
    }

    @JSONField(name = "resultMap")
    public HotEventsResultMapBean getSearchResultMap() {
        return mSearchResultMap;
    }

    @JSONField(name = "resultMap")
    public void setSearchResultMap(HotEventsResultMapBean searchResultMap) {
        this.mSearchResultMap = searchResultMap;
    }

    @JSONField(name = "totalCount")
    public int getTotalCount() {
        return mTotalCount;
    }

    @JSONField(name = "totalCount")
    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    @JSONField(name = "hasMore")
    public boolean isHasMore() {
        return mIsMore;
    }

    @JSONField(name = "hasMore")
    public void setHasMore(boolean more) {
        this.mIsMore = more;
    }
}
