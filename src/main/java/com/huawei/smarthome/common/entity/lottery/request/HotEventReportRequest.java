/*
 * Request body for reporting on a hot event, carrying the activity code, activity ID and product
 * ID under activityCode, activityId and prodId.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 热门活动上报接口数据实体
 */
public class HotEventReportRequest {
    /**
     * Unlike activity_code in the other requests, this code is an int, so it is written as a JSON
     * number and stays 0 when never set.
     */
    @JSONField(name = "activityCode")
    private int mActivityCode;

    @JSONField(name = "activityId")
    private String mActivityId;

    @JSONField(name = "prodId")
    private String mProdId;

    @JSONField(name = "activityCode")
    public int getActivityCode() {
        return mActivityCode;
    }

    @JSONField(name = "activityId")
    public String getActivityId() {
        return mActivityId;
    }

    @JSONField(name = "prodId")
    public String getProdId() {
        return mProdId;
    }

    @JSONField(name = "activityCode")
    public void setActivityCode(int activityCode) {
        mActivityCode = activityCode;
    }

    @JSONField(name = "activityId")
    public void setActivityId(String activityId) {
        mActivityId = activityId;
    }

    @JSONField(name = "prodId")
    public void setProdId(String prodId) {
        mProdId = prodId;
    }
}
