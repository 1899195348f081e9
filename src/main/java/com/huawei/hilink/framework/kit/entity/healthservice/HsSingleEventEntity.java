/*
 * Holds one page of results: a list of HealthEvent objects under the events key and a PageInfo,
 * with its cursor and more-results flag, under pageInfo.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Single Event
 *
 */

public class HsSingleEventEntity {
    @JSONField(name = "events")
    private List<HealthEvent> mEventList;

    /**
     * This is null when the parsed JSON has no pageInfo key.
     */
    @JSONField(name = "pageInfo")
    private PageInfo mPageInfo;

    @JSONField(name = "events")
    public List<HealthEvent> getEventList() {
        return mEventList;
    }

    @JSONField(name = "pageInfo")
    public PageInfo getPageInfo() {
        return mPageInfo;
    }

    @JSONField(name = "events")
    public void setEventList(List<HealthEvent> eventList) {
        this.mEventList = eventList;
    }

    @JSONField(name = "pageInfo")
    public void setPageInfo(PageInfo pageInfo) {
        this.mPageInfo = pageInfo;
    }
}
