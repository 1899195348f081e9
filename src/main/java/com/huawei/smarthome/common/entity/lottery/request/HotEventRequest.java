/*
 * Request body for the hot event query, holding one activity ID sent under activityId.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 热门活动接口的请求数据
 */
public class HotEventRequest {

    @JSONField(name = "activityId")
    private String mActivityId;

    /**
     * The getter is named getAwardItemId but returns the activity ID; the annotation keeps the
     * JSON key activityId.
     */
    @JSONField(name = "activityId")
    public String getAwardItemId() {
        return mActivityId;
    }

    @JSONField(name = "activityId")
    public void setActivityId(String activityId) {
        mActivityId = activityId;
    }
}
