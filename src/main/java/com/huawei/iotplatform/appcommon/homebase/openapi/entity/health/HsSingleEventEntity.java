/*
 * Holds one response of HealthEvent items under "events", with PageInfo under "pageInfo". The
 * getter returns the stored list itself, which is null when "events" is absent.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class HsSingleEventEntity {
    @JSONField(name = "events")
    private List<HealthEvent> mEventList;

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
        mEventList = eventList;
    }

    @JSONField(name = "pageInfo")
    public void setPageInfo(PageInfo pageInfo) {
        mPageInfo = pageInfo;
    }
}
